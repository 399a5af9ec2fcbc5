package at.post.profile.viewmodel

import app.observers.UserDataStore
import app.user.repository.AddressRepository
import app.viewmodel.LiveDataViewModel
import at.post.authentication.AuthenticationHandler
import at.post.user.api.model.UserData
import at.post.user.api.model.UserValidationError
import lock.ChatLock
import lock.SettingsFactory

/**
 * Only holds the effect types for editing personal data; no action is defined here.
 */
class EditPersonalDataViewModel(
    private val authenticationHandler: AuthenticationHandler,
    private val userRepository: AddressRepository,
    private val authenticationPreferences: UserDataStore
) : LiveDataViewModel<EditPersonalDataEffect>() {

    private val settings: ChatLock = SettingsFactory.create()

    sealed class EditPersonalDataEffect {
        data class ShowSuccess(val user: UserData) : EditPersonalDataEffect()
        object Loading : EditPersonalDataEffect()
        // errors stays null for failures that carry no validation details.
        data class ShowError(val errors: UserValidationError? = null) : EditPersonalDataEffect()
        object Idle : EditPersonalDataEffect()
    }
}
