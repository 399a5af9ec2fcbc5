package at.post.profile.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import app.livedata.event.Event
import app.observers.UserDataStore
import app.user.repository.AddressRepository
import app.viewmodel.LiveDataViewModel
import at.post.authentication.AuthenticationHandler
import at.post.user.api.model.UserData
import at.post.user.api.model.UserValidationError
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

/**
 * Only holds the effect types for editing personal data; no action is defined here.
 */
class EditPersonalDataViewModel(
    val authenticationHandler: AuthenticationHandler,
    internal val userRepository: AddressRepository,
    internal val authenticationPreferences: UserDataStore
) : LiveDataViewModel<EditPersonalDataViewModel.EditPersonalDataEffect>() {

    internal val settings: Mutex = Mutex()

    /** The effect last emitted; null before the first. */
    val state: EditPersonalDataEffect?
        get() = getValue()

    fun emitEffect(effect: EditPersonalDataEffect) = setValue(effect)

    /**
     * The user as the back end saved it: sent once for each successful save, so the screen
     * closes then.
     */
    val stateLiveData: LiveData<Event<UserData>> = MediatorLiveData<Event<UserData>>().apply {
        addSource(liveData) { event ->
            (event?.value as? EditPersonalDataEffect.ShowSuccess)?.let { value = Event(it.user) }
        }
    }

    /** Sends [userData] to the back end; the outcome comes as an effect. */
    suspend fun updateUser(userData: UserData) = UpdateUserJob(userData)

    /**
     * Saves the edited [userData] of the signed-in user. With [identityEditable] (a user who is not
     * identified) name and birthdate are checked here first; an identified user's identity data
     * is fixed. A tap while a save runs is dropped.
     */
    fun saveUserData(userData: UserData?, identityEditable: Boolean) {
        if (authenticationHandler.currentAuthState !is AuthenticationHandler.AuthState.LoggedIn ||
            state == EditPersonalDataEffect.Loading
        ) {
            return
        }
        emitEffect(EditPersonalDataEffect.Loading)
        if (userData == null) {
            emitEffect(EditPersonalDataEffect.ShowError())
            return
        }
        val missing = if (identityEditable) missingIdentityData(userData) else emptyList()
        if (missing.isNotEmpty()) {
            emitEffect(EditPersonalDataEffect.ShowError(UserValidationError(details = missing)))
        } else {
            viewModelScope.launch { updateUser(userData) }
        }
    }

    private fun missingIdentityData(userData: UserData): List<UserValidationError> = listOfNotNull(
        UserValidationError.Target.ERROR_FIRST_NAME.takeIf { userData.firstname.isNullOrBlank() },
        UserValidationError.Target.ERROR_LAST_NAME.takeIf { userData.lastname.isNullOrBlank() },
        UserValidationError.Target.ERROR_BIRTHDATE.takeIf { userData.birthdate == null }
    ).map { target -> UserValidationError(UserValidationError.Code.ERROR_CODE_REQUIRED, target) }

    sealed class EditPersonalDataEffect {
        data class ShowSuccess(val user: UserData) : EditPersonalDataEffect()
        object Loading : EditPersonalDataEffect()
        // errors stays null for failures that carry no validation details.
        data class ShowError(val errors: UserValidationError? = null) : EditPersonalDataEffect()
        object Idle : EditPersonalDataEffect()
    }
}
