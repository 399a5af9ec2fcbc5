/*
 * Builds the notification settings list: a header followed by one settings row per fragment
 * listener. These are added only when push is enabled, push settings are visible and at least one
 * listener exists; otherwise the list stays empty.
 */
package app.profile.handlers

import app.model.SettingsItemBindingModel
import app.epoxy.HeaderSmallBindingModel
import at.post.profile.ui.NotificationsFragment
import at.post.strings.PagStr
import at.post.strings.pagStr
import com.airbnb.epoxy.EpoxyController

class NotificationSettingsBuilder(private val fragment: NotificationsFragment) : (
	EpoxyController) -> Unit {
	override fun invoke(p1: EpoxyController) {
		if (fragment.pushEnabled && fragment.pushSettingsVisible && fragment.listeners.isNotEmpty()) {

			HeaderSmallBindingModel().apply {
				this.id("header_settings")
				this.title(fragment.pagStr(PagStr.NotificationUpdates))
			}.also { p1.add(it) }

			fragment.listeners.forEach { listener ->
				SettingsItemBindingModel().apply {
					this.id("key_${listener.notificationKeys?.first()}")
					this.setSetting(listener)
				}.also { p1.add(it) }
			}
		}
	}
}
