/*
 * Opens baseUrl with an origin query parameter, putting the user-scoped token from
 * authenticationHandler into the URI fragment as post_token.
 */
package app.profile.handlers

import android.net.Uri
import app.navigation.options.FragmentUtils
import at.post.profile.ui.OnlineServiceFragment

class OnlineServiceTokenCoroutine(private val fragment: OnlineServiceFragment, private val baseUrl: String) {
	suspend fun run() {
		fragment.apply {
			FragmentUtils.openUri(fragment,
				Uri.parse("$baseUrl?origin=app2.0#post_token=${authenticationHandler.getUserScopedToken()}"))
		}
	}
}
