/*
 * Copies the login state and the business user flag into the parcel stamp view model on each
 * authentication change, then lets the fragment react.
 */
package app.ecommerce.handlers

import androidx.lifecycle.Observer
import at.post.authentication.AuthenticationHandler.AuthState
import at.post.ecommerce.ui.ParcelStampFragment

class ParcelStampAuthObserver(val fragment: ParcelStampFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val authState = value as AuthState
        fragment.run {
            viewModel.isLoggedIn = authState is AuthState.LoggedIn
            // When there is no current user data, the user counts as not a business user.
            viewModel.isBusinessUser = authenticationHandler.getCurrentUserData()?.isBusinessUser() ?: false
            onLoginStateChanged()
        }
    }
}
