/*
 * Lets a fragment that also implements AuthenticationNoNetworkCallback observe its handler's
 * authentication events, keyed by the fragment's class. observeWithViewLifecycle binds that
 * observation to the fragment's view lifecycle.
 */
package at.post.authentication

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.livedata.event.LiveDataObserver
import app.navigation.options.observeChanges
import app.observers.AuthState
import app.observers.StrippedAuthObserver

/**
 * The current event value, if any, gets this class added to its tags before the observer is
 * registered; when the class is already in the tags, add returns false and nothing more happens.
 */
fun <T> T.observeAuthenticationState(
    lifecycleOwner: LifecycleOwner,
    observer: Observer<in AuthState>
) where T : Fragment, T : AuthenticationNoNetworkCallback {

    // Marks the pending event as handled for this fragment class
    authenticationHandler.events.value
        ?.takeIf { it.tags.add(this::class) }
        ?.value

    authenticationHandler.events.observeChanges(
        lifecycleOwner,
        LiveDataObserver(this::class, StrippedAuthObserver(this, observer))
    )
}

fun <T> T.observeWithViewLifecycle(
    observer: Observer<in AuthState>
) where T : Fragment, T : AuthenticationNoNetworkCallback =
    observeAuthenticationState(viewLifecycleOwner, observer)
