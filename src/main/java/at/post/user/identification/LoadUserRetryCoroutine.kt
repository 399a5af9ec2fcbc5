/*
 * Polls the authentication handler for fresh user data and sends the progress fragment to the
 * success screen once the user is identified or the retry limit is reached.
 */
package at.post.user.identification

import androidx.navigation.fragment.findNavController
import app.navigation.options.safeNavigate
import kotlinx.coroutines.delay

class LoadUserRetryCoroutine(private val fragment : IdentificationProgressFragment) {

    suspend fun loadUserRetry() {
        var countUserLoadRetries = 0
        run {
            while (true) {
                // Three refresh attempts are made, 3 seconds apart; on the fourth pass the loop
                // goes to success even if no attempt returned an identified user.
                if (countUserLoadRetries >= 3) {
                    fragment.findNavController()
                        .safeNavigate(IdentificationProgressFragmentDirections.toIdentificationSuccess())
                    return
                }
                countUserLoadRetries++
                val user = fragment.authenticationHandler.forceUserDataRefresh()
                if (user?.isIdentified == true) {
                    fragment.findNavController()
                        .safeNavigate(IdentificationProgressFragmentDirections.toIdentificationSuccess())
                    return
                }
                delay(3000L)
            }
        }
    }
}
