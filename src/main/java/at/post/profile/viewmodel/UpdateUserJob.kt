/*
 * Sends edited user data to the repository and turns the result into an edit effect: success, a
 * validation or generic error, or Idle.
 */
package at.post.profile.viewmodel

import androidx.lifecycle.viewModelScope
import at.post.core.util.Resource
import at.post.profile.viewmodel.EditPersonalDataViewModel.EditPersonalDataEffect
import at.post.user.api.model.UserData
import at.post.user.api.model.UserValidationError
import app.profile.coroutines.SaveUserDataCoroutine
import kotlinx.coroutines.launch

internal suspend fun EditPersonalDataViewModel.UpdateUserJob(userData: UserData) {
  // Update User
  when (val updateResult = userRepository.updateUser(userData)) {
    is Resource.Success -> {
      // The save runs in a separate coroutine, so ShowSuccess is set before it finishes; it
      // receives the submitted userData, not updateResult.value.
      viewModelScope.launch {
        SaveUserDataCoroutine(model = this@UpdateUserJob, userData = userData)()
      }
      setValue(EditPersonalDataEffect.ShowSuccess(updateResult.value))
    }
    is Resource.Failure -> {
      // Only a UserValidationError is passed on; any other error body gives the no-argument
      // ShowError.
      setValue(
        (updateResult.errorResponse as? UserValidationError)?.let { EditPersonalDataEffect.ShowError(it) }
          ?: EditPersonalDataEffect.ShowError()
      )
    }
    else -> {
      setValue(EditPersonalDataEffect.Idle)
    }
  }
}
