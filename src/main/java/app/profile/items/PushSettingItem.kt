package app.profile.items

import android.view.View

/**
 * One row of the notification settings list (epoxy_settings_item): a push setting of the user and
 * whether it is on. Its label is the last of the setting's notification keys.
 */
class PushSettingItem(
    val notificationKeys: List<String>?,
    val pushSetting: String?,
    var enabled: Boolean,
) {
    /** Runs when the row's switch is tapped. */
    var listener: View.OnClickListener? = null

    val text: String?
        get() = notificationKeys?.lastOrNull()
}
