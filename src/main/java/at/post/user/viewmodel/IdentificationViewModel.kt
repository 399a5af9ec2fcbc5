/*
 * Loads the client id needed for identification and submits an identification code with a nonce
 * through the repository. Results reach the screen through LiveData. getIdAustriaClientId and
 * identifyUser do nothing unless the user is logged in. A fetched client id is cached in
 * preferences, and that cached copy is used when the fetch fails. identifyUser moves the state to
 * Loading, maps the repository result to a final state, and posts a one-shot event to either
 * result or errorEvent. newNonce replaces the nonce this view model keeps.
 */
package at.post.user.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import app.livedata.event.Event
import at.post.authentication.AuthenticationHandler
import at.post.core.util.Resource
import at.post.user.api.model.ClientIdResponse
import at.post.user.api.model.IdAustriaRequest
import kotlinx.coroutines.launch
import app.preferences.AppPreferences
import app.user.repository.IdentificationRepository
import app.viewmodel.LiveDataViewModel
import java.util.UUID

class IdentificationViewModel(
    private val authenticationHandler: AuthenticationHandler,
    private val repo: IdentificationRepository,
    private val preferences: AppPreferences
) : LiveDataViewModel<IdentificationViewModel.ViewState>() {

    private val clientId = MutableLiveData<String>()
    /**
     * Observers are notified only when the posted id differs from the previous one, so a fallback
     * that repeats the same id does not trigger them again.
     */
    val stateLiveData = clientId.distinctUntilChanged()

    var nonce = UUID.randomUUID()

    /** One event for each identification that the back end accepted. */
    val result = MutableLiveData<Event<Unit>>()

    /** One event for each identification that failed or could not be sent. */
    val errorEvent = MutableLiveData<Event<ViewState>>()

    fun getIdAustriaClientId() {
        if (authenticationHandler.currentAuthState !is AuthenticationHandler.AuthState.LoggedIn) return
        viewModelScope.launch {
            when (val result = repo.getClientId()) {
                is Resource.Success -> result.value.run {
                    if (value == null) return@launch
                    // The id is posted and saved only when it changed, so an unchanged id leaves
                    // preferences untouched.
                    if (clientId.value != value) {
                        clientId.postValue(value)
                        preferences.clientId.set(value)
                    }
                }
                else -> {
                    // Fall back to the last stored client id
                    val storedClientId = preferences.clientId.get()
                    // If nothing is stored, an empty string is posted so observers still get a
                    // value after a failed fetch.
                    clientId.postValue(storedClientId ?: "")
                }
            }
        }
    }

    fun identifyUser(code: String, nonce: String) {
        if (authenticationHandler.currentAuthState !is AuthenticationHandler.AuthState.LoggedIn) return
        // While a request is in flight, a second call returns without sending anything.
        if (value == ViewState.Loading) return
        value = ViewState.Loading
        viewModelScope.launch {
            // Any Resource other than Success or Failure becomes Unavailable.
            value = when (val result = repo.identify(IdAustriaRequest(code, nonce))) {
                is Resource.Success -> ViewState.Success
                is Resource.Failure -> ViewState.Failure
                else -> ViewState.Unavailable
            }
            // Success fires a Unit event on result. Failure or Unavailable is wrapped and posted
            // to errorEvent, so each outcome is delivered once.
            value?.let { state ->
                if (state == ViewState.Success) result.postValue(Event(Unit)) else errorEvent.postValue(Event(state))
            }
        }
    }

    /**
     * The nonce is overwritten and the new value is returned.
     */
    fun newNonce(): UUID {
        nonce = UUID.randomUUID()
        return nonce
    }

    sealed class ViewState {
        object Loading : ViewState()
        object Success : ViewState()
        object Failure : ViewState()
        object Unavailable : ViewState()
    }
}
