package at.post.profile.viewmodel

import androidx.lifecycle.viewModelScope
import at.post.authentication.AuthenticationCallback
import at.post.authentication.AuthenticationHandler
import at.post.shared.AddressPreferences
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch
import app.observers.UserDataStore
import app.profile.coroutines.LoginClickedCoroutine
import app.profile.coroutines.LogoutClickedCoroutine
import app.preferences2.ShipmentPreferences
import app.viewmodel.LiveDataViewModel

/**
 * Exposes Loading, Success or Error to the profile screen and listens for authentication events,
 * which can change what profile data is stored.
 */
class ProfileViewModel(
  internal val authenticationHandler: AuthenticationHandler,
  private val authenticationPreferences: UserDataStore,
  internal val ecommercePreferences: AddressPreferences,
  internal val shipmentPreferences: ShipmentPreferences
) : LiveDataViewModel<ProfileViewModel.ProfileViewState>(),
  AuthenticationCallback {

  //region Constructor
  init {
    // Set this ViewModel to be notified when there are any auth. events/failures.
    authenticationHandler.addAuthUserEventListener(authenticationCallback = WeakReference(this), null)
  }
  //endregion Constructor

  //region Functions
  /**
   * Reloads the user data.
   */
  fun reloadUserData() {
    // Guard against overlapping reloads; a second call while one is in flight returns without
    // starting another refresh.
    if (value == ProfileViewState.Loading) return
    setValue(ProfileViewState.Loading)
    // With no logged-in user there is nothing to refresh, so the state goes straight to Success.
    if (authenticationHandler.currentAuthState is AuthenticationHandler.AuthState.LoggedIn) {
      viewModelScope.launch {
        // A null result from the refresh is treated as failure and shows Error.
        authenticationHandler.forceUserDataRefresh()?.let {
          setValue(ProfileViewState.Success)
        } ?: run {
          setValue(ProfileViewState.Error)
        }
      }
    } else {
      setValue(ProfileViewState.Success)
    }
  }

  /** Sign-in and sign-out as the profile screen's rows start them. */
  suspend fun login() = LoginClickedCoroutine(this)()
  suspend fun logout() = LogoutClickedCoroutine(this)()
//endregion Functions

  //region Authentication Callback
  /**
   * Override to handle authentication flow events.
   */
  override suspend fun handleAuthentication(event: AuthenticationHandler.SignInResult) {
    // Refresh data or clear the stored user data, depending on the authentication callback.
    viewModelScope.launch {
      // A successful sign-in reloads the profile; a sign-in failure clears the stored user data so
      // a stale profile is not shown.
      if (event is AuthenticationHandler.SignInResult.SignIn && event.success) {
        // Refresh data.
        reloadUserData()
      } else if (event is AuthenticationHandler.SignInResult.SignInFailure) {
        // Clear local data!
        authenticationPreferences.userData.set(null)
      }
    }
  }
  //endregion Authentication Callback

  //region Profile View State
  sealed class ProfileViewState {
    /**
     * Objects, so the equality check in reloadUserData compares against a single instance.
     */
    object Loading : ProfileViewState()
    object Success : ProfileViewState()
    object Error : ProfileViewState()
  }
  //endregion Profile View State
}
