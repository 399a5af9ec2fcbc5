/*
 * Reacts to authentication changes on the collection service order screen. It records whether the
 * user is logged in and notifies the fragment, then, in a coroutine tied to the view lifecycle,
 * fetches the user's address when logged in and uses it to prefill the delivery address.
 */
package app.ecommerce.handlers

import androidx.lifecycle.Observer
import androidx.lifecycle.coroutineScope
import at.post.authentication.AuthenticationHandler.AuthState
import at.post.ecommerce.ui.CollectionServiceOrderFragment
import kotlinx.coroutines.launch

class CollectionServiceAuthObserver(val fragment: CollectionServiceOrderFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val authState = value as AuthState
        with(fragment) {
            loggedIn = authState is AuthState.LoggedIn
            onLoginStateChanged()
            viewLifecycleOwner.lifecycle.coroutineScope.launch {
                val userAddress = when (authState) {
                    is AuthState.LoggedIn -> fetchUserAddress()
                    AuthState.LoggedOut -> null
                    // A canceled login also clears the pending login wait, while a logout only
                    // yields no address.
                    AuthState.LoginCanceled -> {
                        loginAwaitInProgress = false
                        null
                    }
                }
                userAddress?.run {
                    // Prefill happens only when the address's postal code is accepted;
                    // formFillInProgress is set before the delivery address for the area is
                    // requested.
                    if (isDataAccepted(postalCode)) {
                        formFillInProgress = true
                        getViewModel().getDeliveryAddress(area)
                    }
                }
            }
        }
    }
}
