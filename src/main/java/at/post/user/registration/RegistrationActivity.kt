/*
 * Hosts the registration navigation graph and routes the intent's URI: a URI with a matching deep
 * link in the graph is navigated to, any other URI finishes the activity, and no URI opens the
 * registration web page. On creation, a coroutine restarts the current intent if aborting sign-in
 * returns true.
 */
package at.post.user.registration

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import at.post.app.R
import at.post.authentication.AuthenticationHandler
import app.registration.hilt.BaseRegistrationActivity
import javax.inject.Inject
import kotlinx.coroutines.launch

class RegistrationActivity : BaseRegistrationActivity(R.navigation.navigation_registration) {
	@Inject
	lateinit var authenticationHandler: AuthenticationHandler

	override fun shouldAddStartFragment(): Boolean {
		return true;
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		lifecycleScope.launch {
            if (authenticationHandler.abortSignIn()) startActivity(intent)
        }
        // A restored instance skips this, so recreation does not navigate or open the browser a
        // second time; new intents are still handled in onNewIntent.
        if (savedInstanceState == null) {
			handleIntentData(getIntent()?.data)
		}
	}

	override fun onNewIntent(intent: Intent) {
		super.onNewIntent(intent)
		setIntent(intent)
		handleIntentData(intent?.data)
	}

	override fun handlesNewIntents(): Boolean {
		return false
	}

	fun handleIntentData(uri: Uri?) {
		if (uri != null) {
			val controller: NavController = navController
			if (controller.graph.hasDeepLink(uri)) {
				controller.navigateDefault(uri, R.id.navigation_registration)
			} else {
				finish()
			}
		} else {
			openBrowser(Uri.parse(REG_URL), true)
		}
	}

	companion object {
		private const val REG_URL = "https://www.shipping-portal.example/sh/s/registrierung?pagemode=app&apptheme=light"
	}
}
