/*
 * Routes an online-service item click, given as a target string and an action kind, either to the
 * fragment's e-letter opener, to an external URI, or to in-app navigation. A null target, or any
 * action other than LINK or NATIVE, does nothing.
 */
package app.profile.handlers

import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import app.navigation.options.openUri
import at.post.appconfig.model.Action
import at.post.core.activity.NavigationActivity
import at.post.profile.ui.OnlineServiceFragment
import kotlinx.coroutines.launch

/**
 * Handles action clicks with uri + action parameters.
 */
class OnlineServiceActionHandler(
    private val fragment: OnlineServiceFragment,
) : (String?, Action?) -> Unit {
    override fun invoke(uri: String?, action: Action?) {
        if (uri == null) return
        when (action) {
            Action.LINK -> {
                // This is a substring match, so any link that contains "e-brief" anywhere goes to
                // the e-letter opener.
                if (uri.contains("e-brief")) {
                    // e-letter links are opened from a coroutine in the fragment's lifecycle scope
                    fragment.lifecycleScope.launch { fragment.openELetter(uri) }
                } else {
                    fragment.openUri(uri.toUri())
                }
            }
            Action.NATIVE -> {
                // Only the exact native target "collectionService" navigates; any other native
                // target is ignored.
                if (uri == "collectionService") {
                    val url = "http://internal/collection_service".toUri()
                    (fragment.requireActivity() as NavigationActivity).navController.navigate(url)
                }
            }
            else -> {}
        }
    }
}
