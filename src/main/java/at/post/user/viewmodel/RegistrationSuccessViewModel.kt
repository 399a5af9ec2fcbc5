/*
 * Starts sign-in after registration: both public methods launch AuthenticationHandler.login() in
 * viewModelScope, so a login still running is cancelled when the ViewModel is cleared.
 */
package at.post.user.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import at.post.authentication.AuthenticationHandler
import kotlinx.coroutines.launch

class RegistrationSuccessViewModel(private val authenticationHandler: AuthenticationHandler) :
    ViewModel() {

    fun onLoginClicked() {
        viewModelScope.launch {
            authenticationHandler.login()
        }
    }

    /** The success screen's button: the new account signs in. */
    fun finishRegistration() = onLoginClicked()
}
