package nonetwork

import androidx.lifecycle.LifecycleOwner
import connectivity.NavigationCallback

/**
 * The no network screen's side of a retry, as the screen that asked for the retry sees it: its lifecycle, the key
 * of the retried request, and how the retry goes. The consent events drive it too: a vendor-list event means the
 * consent platform is still offline, any other that the retry got through.
 */
class NoNetworkDelegate(private val callback: NavigationCallback) :
    LifecycleOwner by callback, app.ui.navigation.NoNetworkDelegate {

    /** The key of the retried request. */
    fun requestKey(): String? = callback.retryTag()

    /** The retry is taken up: the no network screen shows that it retries. */
    fun markHandled() = callback.onRetryStarted()

    override fun onShowVendorList() = callback.onOffline()

    override fun onHideVendorList() = callback.onRetryRequested()
}
