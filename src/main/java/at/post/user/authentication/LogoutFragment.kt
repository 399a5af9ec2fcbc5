package at.post.user.authentication

import android.os.Handler
import android.os.Looper
import androidx.navigation.fragment.findNavController
import auth.msal.AuthenticatedFragment

/**
 * Where the browser returns after the sign-out page. The app signed the user out before it opened that page, so this
 * screen only leaves again: back to the screen before it, or out of the activity when there is none.
 */
class LogoutFragment : AuthenticatedFragment() {

    override fun onResume() {
        super.onResume()
        Handler(Looper.getMainLooper()).post {
            if (isAdded && !findNavController().popBackStack()) {
                requireActivity().finish()
            }
        }
    }
}
