/*
 * Turns consent handler events into actions for a fragment that can show a no-network screen. Two
 * of the events open a no-network view keyed "no_network_consent". The other events are mapped to
 * a ConsentResult singleton and passed on to the optional delegate observer.
 */
package app.observer

import androidx.fragment.app.Fragment
import app.ui.navigation.NoNetworkCallback
import app.ui.navigation.showDefaultNoNetwork
import app.ui.navigation.showNoNetwork
import at.post.consent.ConsentHandler
import at.post.strings.PagStr
import androidx.lifecycle.Observer

internal class ConsentEventObserver<T>(
    private val fragment: T,
    private val delegate: Observer<ConsentResult>?
) : Observer<ConsentHandler.ConsentEvent> where T : Fragment, T : NoNetworkCallback {


    override fun onChanged(consentEvent: ConsentHandler.ConsentEvent) {
        if (consentEvent == ConsentHandler.ConsentEvent.ShowVendorListEvent) {
            showDefaultNoNetwork(fragment, "no_network_consent")
        } else if (consentEvent == ConsentHandler.ConsentEvent.ConfirmChoicesEvent) {
            showNoNetwork(
                fragment,
                "no_network_consent",
                PagStr.ErrorsNoServerConnectionTitle,
                PagStr.ErrorsNoServerConnectionDescription
            )
        } else if (delegate != null) {
            val result: ConsentResult
            if (consentEvent == ConsentHandler.ConsentEvent.AllViewsDismissedEvent) {
                result = ConsentResult.PendingResult.INSTANCE
            } else if (consentEvent == ConsentHandler.ConsentEvent.ShowBannerEvent) {
                result = ConsentResult.GrantedResult.INSTANCE
            } else if (consentEvent == ConsentHandler.ConsentEvent.ShowPreferenceCenterEvent) {
                result = ConsentResult.DeniedResult.INSTANCE
            } else {
                // Only reached when a delegate exists, so an unknown event throws only in that
                // case and is ignored otherwise.
                throw IllegalStateException("No mapping for $consentEvent")
            }
            delegate.onChanged(result)
        }
    }
}
