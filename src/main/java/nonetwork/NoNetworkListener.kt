package nonetwork

import app.ui.navigation.NoNetworkCallback
import connectivity.NavigationCallback

/** A screen that opened the no network screen and is told, with the screen's delegate, when the user tries again. */
interface NoNetworkListener : NoNetworkCallback {
    fun onNoNetworkRequested(noNetworkDelegate: NoNetworkDelegate)

    override fun onTryAgain(callback: NavigationCallback) = onNoNetworkRequested(NoNetworkDelegate(callback))
}
