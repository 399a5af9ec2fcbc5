package app.home.callbacks

import app.listeners.ClickActionHandler
import app.ui.epoxy.NotificationHistoryItemModel
import at.post.home.ui.NotificationHistoryFragment
import com.airbnb.epoxy.EpoxyController

/**
 * The notification inbox's rows: one a notification, marked while unread; a tap opens the notification's link.
 */
class NotificationHistoryModelsBuilder(private val fragment: NotificationHistoryFragment) : EpoxyController() {
    override fun buildModels() {
        fragment.shownNotifications.forEach { entry ->
            NotificationHistoryItemModel().apply {
                id("notification_${entry.key}")
                setNotification(entry.value.notification)
                setUnread(entry.value.unread)
                setOnClickListener(ClickActionHandler(entry, fragment, 4))
            }.addTo(this)
        }
    }
}
