/*
 * Requests a scanner SDK token from the repository and reports it through the view-model state.
 * The state is Success with the token when the token is usable, and Failure otherwise.
 * startIdentification only delegates to getSdkToken.
 */
package at.post.user.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.livedata.event.Event
import at.post.authentication.AuthenticationHandler
import at.post.core.util.Resource
import kotlinx.coroutines.launch
import app.user.repository.IxrerexRepository
import app.viewmodel.LiveDataViewModel

class IxrerexSdkViewModel(
    val authenticationHandler: AuthenticationHandler,
    private val repo: IxrerexRepository
) : LiveDataViewModel<IxrerexSdkViewModel.ViewState>() {

    /** The consent screen opens the scanner's activity on this event (toIxrerexWrapperFragment). */
    val result = MutableLiveData<Event<String>>()

    /** Asks for the scanner's token; the state (ViewState.Success with the token, or Failure) reports it. */
    fun startIdentification() = getSdkToken()

    /**
     * Each call launches its own fetch in viewModelScope, and whichever fetch finishes last sets
     * the state.
     */
    fun getSdkToken() {
        viewModelScope.launch {
            // Any result that is not a Success, such as an error, becomes Failure.
            value = when (val result = repo.getSdkToken()) {
                is Resource.Success -> {
                    val sdkToken = result.value.token

                    // A null, empty or whitespace-only token, for example "  ", counts as Failure
                    // even though the request itself succeeded.
                    if(sdkToken!= null && sdkToken.isNotBlank()) {
                        ViewState.Success(result.value.token)
                    }
                    else {
                        ViewState.Failure
                    }
                }
                else -> ViewState.Failure
            }
        }
    }

    sealed class ViewState {
        object Idle : ViewState()
        /**
         * The token type is nullable, but getSdkToken builds Success only after checking that the
         * token is not blank.
         */
        data class Success(val token: String?) : ViewState()
        object Failure : ViewState()
    }
}
