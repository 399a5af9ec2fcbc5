package at.post.user.viewmodel

import androidx.lifecycle.viewModelScope
import at.post.authentication.AuthenticationHandler
import at.post.core.util.Resource
import kotlinx.coroutines.launch
import app.user.repository.IxrerexRepository
import app.viewmodel.LiveDataViewModel

class IxrerexSdkViewModel(
    private val authenticationHandler: AuthenticationHandler,
    private val repo: IxrerexRepository
) : LiveDataViewModel<IxrerexSdkViewModel.ViewState>() {

    fun getSdkToken() {
        viewModelScope.launch {
            value = when (val result = repo.getSdkToken()) {
                is Resource.Success -> {
                    val sdkToken = result.value.token

                    // A blank or missing token counts as failure, so Success only ever carries a
                    // non-blank token.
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
        data class Success(val token: String?) : ViewState()
        object Failure : ViewState()
    }
}
