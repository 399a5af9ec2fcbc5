/*
 * Runs identification through the state e-ID. It asks the view model for a client id, and once a
 * non-blank id arrives it either follows a deep link carried by the intent into the navigation
 * graph or opens an authorization page in the browser. App config flags, copied into three fields,
 * choose between the e-ID authorization URL, a web redirect page, or closing. A blank id or a link
 * the graph does not know closes the activity.
 */
package at.post.user.identification

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.net.toUri
import at.post.app.R
import at.post.appconfig.model.Links
import at.post.user.viewmodel.IdentificationViewModel
import app.config.AppConfigViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.navigation.options.observeChanges
import app.identification.IdAustriaBaseActivity

@AndroidEntryPoint
class IdAustriaActivity : IdAustriaBaseActivity() {

    @Inject
    lateinit var appConfigViewModel: AppConfigViewModel

    private val viewModel by viewModels<IdentificationViewModel>()
    /**
     * Filled from the app config; while it is null or its entries are blank, the default return
     * path and default authorization template are used.
     */
    internal var links: Links? = null
    /**
     * Copied from the native e-ID flag; it stays false until a config state arrives, which sends
     * handleIntent to the redirect-or-finish branch.
     */
    internal var useIdAustria: Boolean = false
    internal var allowRedirect: Boolean = false

    companion object {}

    override fun handlesNewIntents(): Boolean = false

    override fun shouldAddStartFragment(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // The graph is set without the return link, which handleIntent follows once the client id arrives.
        val link = intent.data.also { intent.data = null }
        super.onCreate(savedInstanceState)
        intent.data = link

        // Starts the client id lookup; its result reaches the stateLiveData observer below, and
        // that observer drives handleIntent.
        viewModel.getIdAustriaClientId()

        appConfigViewModel.state.observeChanges(this) { state ->
            (state as? AppConfigViewModel.AppConfigState.ConfigState)?.config?.run {
                this@IdAustriaActivity.useIdAustria = featureFlags?.idAustriaNative == true
                this@IdAustriaActivity.allowRedirect = featureFlags?.idAustriaWeb == true
                this@IdAustriaActivity.links = links
            }
        }

        viewModel.stateLiveData.observe(this) {
            // A blank id cannot be used to build any login URL, so the screen closes.
            if (it.isBlank()) {
                finish()
                return@observe
            }

            // if we have a saved instance, don't reset the navigation destination
            if (savedInstanceState == null) {
                handleIntent(intent)
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent makes later reads of intent, such as after a restore, see
        // this new link.
        setIntent(intent)
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent?) {
        intent?.data?.run {
            val navController = navController
            // Only links that the graph declares are followed; any other URI finishes the
            // activity.
            if (navController.graph.hasDeepLink(this)) {
                navController.navigateDefault(
                    this,
                    R.id.navigation_identification
                )
            } else {
                finish()
            }
        } ?: run {
            // With no link, the id is read from the view model's current value, and a null value
            // finishes the activity.
            val clientId = viewModel.stateLiveData.value
            if (clientId == null) {
                finish()
                return
            }

            if (useIdAustria) {
                // The configured success path, or the default path when it is null or blank, is
                // appended to the base and then encoded as a single query value.
                val returnUrl = Uri.encode("https://www.company.example" + (links?.idAustriaSuccess.takeIf { !it.isNullOrBlank() }
                    ?: "/sh/eid-success"))
                val base =
                    "https://eid.oesterreich.gv.at/auth/idp/profile/oidc/authorize?response_type=code&client_id=%s&redirect_uri=%s&scope=openid+profile+eid&nonce=%s"
                // Either template is filled by position with the encoded client id, the encoded
                // return URL and a fresh nonce, so a configured template needs three %s slots in
                // that order.
                val url = String.format(
                    links?.idAustria.takeIf { !it.isNullOrBlank() } ?: base,
                    Uri.encode(clientId),
                    returnUrl,
                    viewModel.newNonce()
                )
                openBrowser(url.toUri(), finishOnResult = true)
            } else {
                // Without ID Austria, open the redirect page in the browser if allowed
                if (allowRedirect) {
                    val base =
                        "https://www.company.example/sh/redirectidaustria?clientId=%s&nonce=%s"
                    // The redirect page gets only two values, the encoded client id and a nonce,
                    // in that order.
                    val url = String.format(base, Uri.encode(clientId), viewModel.newNonce())
                    openBrowser(url.toUri(), finishOnResult = true)
                } else {
                    finish()
                }
            }
        }

    }
}
