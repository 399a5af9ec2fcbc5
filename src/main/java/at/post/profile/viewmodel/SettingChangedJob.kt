/*
 * Sends changed push settings to the push handler and emits one notification state: Dismissed on
 * failure, and Reset for success and every other result.
 */
package at.post.profile.viewmodel

import at.post.core.util.Resource
import at.post.messaging.api.model.PushSettingsResponse
import at.post.profile.viewmodel.NotificationViewModel.NotificationState

internal suspend fun NotificationViewModel.SettingChangedJob(pushSettingsResponse: PushSettingsResponse) {
  // Update Push Settings.
  with(pushHandler.updateUserPushSettings(pushSettingsResponse)) {
    setValue(
      when (this) {
        is Resource.Success -> NotificationState.Reset
        is Resource.Failure -> NotificationState.Dismissed
        else -> NotificationState.Reset
      }
    )
  }
}
