package at.post.user.authentication

import android.os.Handler
import android.os.Looper
import at.post.authentication.AuthenticationHandler
import auth.msal.AuthenticatedFragment
import kotlinx.coroutines.launch

class AccountDeletionFragment() : AuthenticatedFragment() {

    lateinit var authenticationHandler: AuthenticationHandler

    // Injected from the fragment component of the activity that holds it (auth.msal.ResultKt), as Hilt's bases do.
    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)
        (dagger.hilt.android.internal.managers.FragmentComponentManager(this).generatedComponent() as auth.msal.ResultKt)
            .injectAccountDeletionFragment(this)
    }

    override fun onResume() {

        super.onResume()

        // Sign-out runs in the handler's scope, not the fragment's, so leaving the fragment does
        // not cancel it.
        authenticationHandler.handlerScope.launch {

            authenticationHandler.signOut()
        }

        // This runs after onResume returns and does not wait for sign-out.
        Handler(Looper.getMainLooper()).post { requireActivity().finish() }
    }

}
