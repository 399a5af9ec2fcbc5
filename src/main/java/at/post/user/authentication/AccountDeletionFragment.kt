/*
 * On each resume, starts sign-out in the handler's own scope and posts a finish of the host
 * activity to the main thread, so finishing does not wait for sign-out.
 */
package at.post.user.authentication

import android.os.Handler
import android.os.Looper
import at.post.authentication.AuthenticationHandler
import auth.msal.AuthenticatedFragment
import kotlinx.coroutines.launch

class AccountDeletionFragment() : AuthenticatedFragment() {

    lateinit var authenticationHandler: AuthenticationHandler

    override fun onResume() {

        super.onResume()

        authenticationHandler.handlerScope.launch {

            authenticationHandler.signOut()
        }

        Handler(Looper.getMainLooper()).post { requireActivity().finish() }
    }

}
