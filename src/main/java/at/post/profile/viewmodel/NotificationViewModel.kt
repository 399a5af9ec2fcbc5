package at.post.profile.viewmodel

import androidx.lifecycle.viewModelScope
import app.preferences.AppPreferences
import app.viewmodel.StateViewModel
import at.post.messaging.api.model.PushSetting
import kotlinx.coroutines.launch
import app.profile.items.PushSettingItem
import at.post.messaging.api.model.PushSettingsResponse
import push.handler.PushHandler

class NotificationViewModel(
    internal val pushHandler: PushHandler,
    private val preferencesContent: AppPreferences
) : StateViewModel<NotificationViewModel.NotificationToggleEffect, NotificationViewModel.NotificationState>() {

    /**
     * Mutable and kept only inside the view model.
     */
    internal val pushSettings = arrayListOf<PushSetting>()

    sealed class NotificationState {
        object Loading : NotificationState()
        object Reset : NotificationState()
        data class UpdateTokenSuccess(val isPushEnabled: Boolean) : NotificationState()
        data class UpdateSettings(val pushSettings: List<PushSetting>) : NotificationState()

        object Dismissed : NotificationState()
    }

    sealed class NotificationToggleEffect {
        object NotificationEnabled : NotificationToggleEffect()
        object NotificationDisabled : NotificationToggleEffect()
    }

    /**
     * Follows the stored push preference for the whole life of the view model.
     */
    init {
        viewModelScope.launch {
            preferencesContent.isPushNotificationEnabled.observe().collect {
                // Only an explicit false counts as disabled, so a missing (null) value shows
                // notifications as enabled.
                postState(if (it == false) {
                    NotificationToggleEffect.NotificationDisabled
                } else {
                    NotificationToggleEffect.NotificationEnabled
                })
            }
        }
    }

    /**
     * Loads the user's push settings; the result arrives as the view model's value.
     */
    fun loadPushSettings() {
        viewModelScope.launch { LoadPushSettingsJob() }
    }

    /**
     * The push switch: registers the device's token for push (true) or takes it back; once on, the settings load.
     */
    fun setPushEnabled(enable: Boolean) {
        viewModelScope.launch { PushEnabledJob(enable) }
    }

    /**
     * A setting's switch: sends the user's settings with the switches as [items] show them (matched by their
     * setting); settings not in the list go as they were loaded.
     */
    fun updatePushSettings(items: List<PushSettingItem>) {
        val enabled = items.associate { it.pushSetting to it.enabled }
        val settings = pushSettings.map { setting -> enabled[setting.pushSetting]?.let { setting.copy(enabled = it) } ?: setting }
        viewModelScope.launch { SettingChangedJob(PushSettingsResponse(settings)) }
    }
}
