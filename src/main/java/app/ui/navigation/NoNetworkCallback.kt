package app.ui.navigation

import connectivity.NavigationCallback

/**
 * A screen that opens the no network screen (showNoNetwork); it is asked to retry when the user
 * taps "try again".
 */
interface NoNetworkCallback {
    fun onTryAgain(callback: NavigationCallback)
}
