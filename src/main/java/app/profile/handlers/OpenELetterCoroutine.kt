/*
 * Builds the e-letter page address with an optional delivery id and the user's scoped token in the
 * fragment part, then opens it through the profile fragment.
 */
package app.profile.handlers

import android.net.Uri
import app.navigation.options.openUri
import at.post.profile.ui.ProfileFragment

class OpenELetterCoroutine(
    private val deliveryId: String?,
    private val fragment: ProfileFragment,
) {
    suspend fun openELetter() {
        // A null deliveryId adds nothing, so only the origin parameter remains.
        val deliveryIdParameter = deliveryId?.let { "&deliveryId=$it" } ?: ""
        val authenticationHandler = fragment.authenticationHandler
        val authUrl = "$EBRIEF_URL$deliveryIdParameter#post_token=${authenticationHandler.getUserScopedToken()}"

        fragment.openUri(Uri.parse(authUrl))
    }

    private companion object {
        private const val EBRIEF_URL = "https://www.mailbox.example/fe/?origin=app2.0"
    }
}
