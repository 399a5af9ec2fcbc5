package app.api2

class MarkNotificationsAsReadAction(
    private val handler: NotificationHistoryHandler,
    private val pendingNotifications: Map<String, NotificationHistoryHandler.Notification>
) {
    /**
     * Marks the given notifications as read - adds their send dates to the read notifications in preferences
     * and posts an updated notification state.
     */
    suspend fun markAsRead() {
        // A missing stored set counts as empty, so the first call still writes a set.
        val readNotifications = handler.apiPreferences.readPushNotificationDates.get() ?: emptySet()
        // Read state is keyed by the send date string, so notifications sharing a send date are
        // marked together.
        val notificationsToMarkAsRead = pendingNotifications.values.map { it.notification.sendDate.toString() }.toSet()

        handler.apiPreferences.readPushNotificationDates.set(readNotifications + notificationsToMarkAsRead)

        // Adjust cached live notification state accordingly
        handler.notificationStateView.value?.notifications?.toMutableMap()?.apply {
            // Only entries whose keys are pending change; all others keep their current read flag.
            val entriesToModify = filterKeys(pendingNotifications::containsKey)
            entriesToModify.forEach { put(it.key, NotificationHistoryHandler.Notification(it.value.notification, false)) }
        }?.let { handler.notificationStateView.postValue(NotificationHistoryHandler.NotificationState(it)) }
    }
}
