package at.post.user.identification

import app.identification.WebIdAustriaBaseActivity

/**
 * Verifies the user with the state e-ID (ID Austria) inside a web view: its graph shows [WebIdAustriaFragment], then
 * the result.
 */
class WebIdAustriaActivity : WebIdAustriaBaseActivity()
