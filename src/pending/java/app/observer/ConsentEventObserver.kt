package app.observer

import androidx.fragment.app.Fragment
import app.ui.navigation.NoNetworkNavigator
import at.post.consent.ConsentHandler
import at.post.strings.PagStr
import androidx.lifecycle.Observer

class ConsentEventObserver(
    private val fragment: Fragment,
    private val delegate: Observer<ConsentResult>?
) : Observer<ConsentHandler.ConsentEvent> {


    /**
     * The two network events are shown even without a delegate; all other events reach the
     * delegate only when it is set.
     */
    override fun onChanged(consentEvent: ConsentHandler.ConsentEvent) {
        if (consentEvent == ConsentHandler.ConsentEvent.ShowVendorListEvent) {
            NoNetworkNavigator.showDefaultNoNetwork(fragment, "no_network_consent")
        } else if (consentEvent == ConsentHandler.ConsentEvent.ConfirmChoicesEvent) {
            NoNetworkNavigator.showNoNetwork(
                fragment,
                "no_network_consent",
                PagStr.ErrorsNoServerConnectionTitle,
                PagStr.ErrorsNoServerConnectionDescription
            )
        } else if (delegate != null) {
            // Maps the dismissed event to pending, the banner event to granted and the preference
            // center event to denied.
            val result: ConsentResult
            if (consentEvent == ConsentHandler.ConsentEvent.AllViewsDismissedEvent) {
                result = ConsentResult.PendingResult
            } else if (consentEvent == ConsentHandler.ConsentEvent.ShowBannerEvent) {
                result = ConsentResult.GrantedResult
            } else if (consentEvent == ConsentHandler.ConsentEvent.ShowPreferenceCenterEvent) {
                result = ConsentResult.DeniedResult
            } else {
                // An unmapped event throws only when a delegate is set; without one it is ignored.
                throw IllegalStateException("No mapping for $consentEvent")
            }
            delegate.onChanged(result)
        }
    }
}
