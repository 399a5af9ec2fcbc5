/*
 * Default retry handling for no-network screens: an authentication retry watches the handler's
 * events through the delegate and launches a new token attempt.
 */
package at.post.authentication

import androidx.lifecycle.lifecycleScope
import app.livedata.event.LiveDataObserver
import app.observers.NoNetworkAuthObserver
import connectivity.NavigationCallback as NoNetworkCallback
import app.ui.navigation.NoNetworkHost
import kotlinx.coroutines.launch

interface AuthenticationNoNetworkCallback : NoNetworkHost {
    val authenticationHandler: AuthenticationHandler

    override fun onNoNetworkRetry(noNetworkDelegate: NoNetworkCallback) {
        // Retries with any other tag are left alone.
        if (noNetworkDelegate.retryTag() != "no_network_authentication") {
            return
        }

        authenticationHandler.events.observe(
            noNetworkDelegate,
            LiveDataObserver(null, NoNetworkAuthObserver(noNetworkDelegate))
        )
        // Runs in the delegate's lifecycleScope, so the attempt is cancelled when that lifecycle
        // is destroyed.
        noNetworkDelegate.lifecycleScope.launch {
            authenticationHandler.tryGetToken()
        }
    }
}
