package at.post.user.identification

import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.delay
import app.navigation.options.NavigationUtils

/**
 * Re-fetches the user data up to two times, two seconds apart, until it is identified,
 * then navigates to the success screen either way.
 */
internal suspend fun WebIdAustriaFragment.loadUserRetry() {
    var retryCount = 0
    while (retryCount < 2) {
        retryCount++
        val userData = authenticationHandler.forceUserDataRefresh()
        // A null result counts as not identified and uses up an attempt, like any other
        // unidentified result.
        if (userData?.isIdentified == true) {
            NavigationUtils.navigateWithDefaults(
                findNavController(),
                WebIdAustriaFragmentDirections.toIdentificationSuccess()
            )
            return
        }
        // The wait also runs after the second failed attempt, so the fallback navigation comes
        // about four seconds after the first refresh.
        delay(2000)
    }
    // The success screen is shown even when identification was never confirmed.
    NavigationUtils.navigateWithDefaults(
        findNavController(),
        WebIdAustriaFragmentDirections.toIdentificationSuccess()
    )
}
