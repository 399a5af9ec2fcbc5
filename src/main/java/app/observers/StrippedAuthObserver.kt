/*
 * Adapts authentication events for a fragment that also handles missing network. A Refreshed event
 * shows the fragment's default no-network message and reaches no observer. Finished, Started and
 * Cancelled are mapped to their stripped counterparts and handed to the wrapped observer.
 */
package app.observers

import androidx.fragment.app.Fragment
import at.post.authentication.AuthenticationHandler.AuthEvent
import androidx.lifecycle.Observer
import app.ui.navigation.NoNetworkCallback
import app.ui.navigation.showDefaultNoNetwork

class StrippedAuthObserver<T>(val fragment: T, val observer: Observer<in AuthState>) : Observer<Any?>
        where T : Fragment, T : NoNetworkCallback {
    override fun onChanged(newValue: Any?) {
        // A value that is not an AuthEvent makes this cast throw before any branch runs.
        val received = newValue as AuthEvent
        if (received == AuthEvent.Refreshed) {
            showDefaultNoNetwork(fragment, "no_network_authentication")
        } else {
            // the remaining events are passed on in their stripped form
            val strippedEvent = if (received == AuthEvent.Finished) {
                StrippedAuthEvent.Finished
            } else if (received == AuthEvent.Started) {
                StrippedAuthEvent.Started
            } else if (received == AuthEvent.Cancelled) {
                StrippedAuthEvent.Cancelled
            } else {
                // Any other AuthEvent fails loudly here instead of being dropped.
                throw IllegalStateException("No mapping for $received")
            }
            observer.onChanged(strippedEvent)
        }
    }
}
