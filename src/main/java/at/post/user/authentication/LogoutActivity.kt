/*
 * Opens the MSAL service's end-session URI in the browser on create and on each new intent, but
 * only when that intent has no data URI.
 */
package at.post.user.authentication

import android.content.Intent
import android.os.Bundle
import app.di.AccountActivityInjector
import auth.msal.LogoutBaseActivity

class LogoutActivity: LogoutBaseActivity() {

    override val isNavigationAllowed: Boolean = true

    override fun inject() {
        (generatedComponent() as AccountActivityInjector).injectLogoutActivity(this)
    }

    lateinit var msalAuthenticationService: MSALAuthenticationService

    fun processIntent() {

        // only open the end session page when the intent carries no data
        if (intent.data == null) {

            openBrowser(msalAuthenticationService.endSessionUri, true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        processIntent()
    }

    override fun onNewIntent(intent: Intent) {

        super.onNewIntent(intent)

        // Replacing the intent first makes processIntent check the new intent's data rather than
        // the data of the intent the activity started with.
        setIntent(intent)

        processIntent()
    }

}
