/*
 * Updates the push token for the enable flag and maps the result to a notification state: Failure
 * dismisses, and other non-success results reset.
 */
package at.post.profile.viewmodel

import androidx.lifecycle.viewModelScope
import at.post.core.util.Resource
import at.post.profile.viewmodel.NotificationViewModel.NotificationState
import kotlinx.coroutines.launch

internal suspend fun NotificationViewModel.PushEnabledJob(enable: Boolean) {
  // Update Push Token.
  with(pushHandler.updatePushToken(enable)) {
    when (this) {
      is Resource.Success -> {
        if (value) {
          // A true result starts a settings reload in its own coroutine, so UpdateTokenSuccess is
          // set without waiting for that reload.
          viewModelScope.launch { LoadPushSettingsJob() }
        }
        setValue(NotificationState.UpdateTokenSuccess(value))
      }
      is Resource.Failure -> {
        setValue(NotificationState.Dismissed)
      }

      else -> {
        setValue(NotificationState.Reset)
      }
    }
  }
}
