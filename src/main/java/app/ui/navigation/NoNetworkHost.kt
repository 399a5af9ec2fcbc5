package app.ui.navigation

import connectivity.NavigationCallback

/**
 * A screen whose "try again" on the no network screen runs [onNoNetworkRetry] with the no network
 * screen's callback.
 */
interface NoNetworkHost : NoNetworkCallback {
    fun onNoNetworkRetry(noNetworkDelegate: NavigationCallback)

    override fun onTryAgain(callback: NavigationCallback) = onNoNetworkRetry(callback)
}
