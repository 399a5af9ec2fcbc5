/*
 * Starts account deletion in the browser. On create and on each new intent, if the intent has no
 * data URI, a coroutine fetches a user-scoped token. The token is appended as a URL fragment to a
 * fixed sign-in address, and openBrowser opens that address. An intent that carries data starts
 * nothing.
 */
package at.post.user.authentication

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.di.AccountActivityInjector
import androidx.lifecycle.lifecycleScope
import at.post.authentication.AuthenticationHandler
import auth.msal.AuthenticatedActivity
import kotlinx.coroutines.launch

class AccountDeletionActivity : AuthenticatedActivity() {

    override val isNavigationAllowed: Boolean = true

    override fun inject() {
        (generatedComponent() as AccountActivityInjector).injectAccountDeletionActivity(this)
    }

    lateinit var authenticationHandler: AuthenticationHandler

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        processIntent()
    }

    override fun onNewIntent(intent: Intent) {

        super.onNewIntent(intent)

        // setIntent must run before processIntent, because processIntent reads the activity's
        // intent property and would otherwise check the old intent.
        setIntent(intent)

        processIntent()
    }

    fun processIntent() {

        // only start the deletion flow when the intent carries no data
        if (intent?.data == null) {

            lifecycleScope.launch {

                val token = authenticationHandler.getUserScopedToken()
                val uri = Uri.parse("https://secure.example/sso/loginWithKiam/signInT#post_token=${token}")

                openBrowser(uri, true)
            }
        }
    }

}
