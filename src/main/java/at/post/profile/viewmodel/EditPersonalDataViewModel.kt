package at.post.profile.viewmodel

import app.observers.UserDataStore
import app.user.repository.AddressRepository
import app.viewmodel.LiveDataViewModel
import at.post.authentication.AuthenticationHandler
import at.post.user.api.model.UserData
import at.post.user.api.model.UserValidationError
import kotlinx.coroutines.sync.Mutex

/**
 * Only holds the effect types for editing personal data; no action is defined here.
 */
class EditPersonalDataViewModel(
    private val authenticationHandler: AuthenticationHandler,
    internal val userRepository: AddressRepository,
    internal val authenticationPreferences: UserDataStore
) : LiveDataViewModel<EditPersonalDataViewModel.EditPersonalDataEffect>() {

    internal val settings: Mutex = Mutex()

    sealed class EditPersonalDataEffect {
        data class ShowSuccess(val user: UserData) : EditPersonalDataEffect()
        object Loading : EditPersonalDataEffect()
        // errors stays null for failures that carry no validation details.
        data class ShowError(val errors: UserValidationError? = null) : EditPersonalDataEffect()
        object Idle : EditPersonalDataEffect()
    }
}
