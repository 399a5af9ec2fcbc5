/*
 * Fetches the current user's scoped token, then opens a fixed web address with that token attached
 * to its query string.
 */
package app.home.callbacks

import android.net.Uri
import at.post.home.ui.HomeScreenFragment
import kotlinx.coroutines.CoroutineScope
import app.navigation.options.FragmentUtils

class EBriefLinkCoroutine(private val fragment: HomeScreenFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The token is appended directly after the origin value, and no separator is added here.
        val token = fragment.authenticationHandler.getUserScopedToken()
        "https://www.letterbox.example/fe/?origin=app2.0$token".let { eBriefURI ->
            FragmentUtils.openUri(fragment, Uri.parse(eBriefURI))
        }
    }
}
