/*
 * Loads the user's push settings into pushSettings and emits them; a failure emits Dismissed, and
 * any other result emits nothing.
 */
package at.post.profile.viewmodel

import at.post.core.util.Resource
import at.post.profile.viewmodel.NotificationViewModel.NotificationState

internal suspend fun NotificationViewModel.LoadPushSettingsJob() {
  // Load Push Settings Job.
  when (val settingsResource = pushHandler.getUserPushSettings()) {
    is Resource.Success -> {
      // Clearing first keeps settings from an earlier load from staying next to the new ones.
      pushSettings.clear()
      pushSettings.addAll(settingsResource.value)
      setValue(NotificationState.UpdateSettings(pushSettings))
    }

    is Resource.Failure -> {
      setValue(NotificationState.Dismissed)
    }

    else -> {}
  }
}
