/*
 * Exposes three values kept in a CacheStore, each as a PropertySuspendDelegate whose storage key
 * comes from the Kotlin property name. Each nested ReadOnlyProperty class turns the camelCase name
 * into snake_case and builds the delegate for one value type. Callers such as HomeFeedHandler then
 * read and write through get and set on the returned delegate.
 */
package app.api2

import app.preferences.CacheStore
import app.preferences.PropertySuspendDelegate
import at.post.home.api.model.News
import at.post.messaging.api.model.PushNotifications
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

class ApiPreferences(preferencesService: CacheStore) {

    /**
     * Kotlin calls the delegate's getValue on every read, so each access builds a fresh
     * PropertySuspendDelegate over the same key, here last_home_news.
     */
    val lastHomeNews by LastHomeNewsDelegate(preferencesService)
    val readPushNotificationDates by ReadPushNotificationDatesDelegate(preferencesService)
    val pushNotifications by PushNotificationsDelegate(preferencesService)

    class LastHomeNewsDelegate(
        private val preferencesService: CacheStore
    ) : ReadOnlyProperty<Any?, PropertySuspendDelegate<News>> {
        // Each uppercase letter becomes an underscore plus its lowercase form, so lastHomeNews
        // maps to last_home_news. A name starting with an uppercase letter would gain a leading
        // underscore.
        override fun getValue(thisRef: Any?, property: KProperty<*>) = let {
            // camelCase property name -> snake_case storage key
            val key =
                property.name.flatMap { char -> if (char.isUpperCase()) listOf('_', char.lowercaseChar()) else listOf(char) }
                    .joinToString("")
            PropertySuspendDelegate(preferencesService, News::class, key)
        }
    }

    class ReadPushNotificationDatesDelegate(
        private val preferencesService: CacheStore
    ) : ReadOnlyProperty<Any?, PropertySuspendDelegate<Set<String>>> {
        override fun getValue(thisRef: Any?, property: KProperty<*>) = let {
            // readPushNotificationDates yields the key read_push_notification_dates.
            val key =
                property.name.flatMap { char -> if (char.isUpperCase()) listOf('_', char.lowercaseChar()) else listOf(char) }
                    .joinToString("")
            // Set::class is star-projected, so the cast is needed to match the declared delegate
            // type, and the String element type is not carried at runtime.
            PropertySuspendDelegate(preferencesService, Set::class as KClass<Set<String>>, key)
        }
    }

    class PushNotificationsDelegate(
        private val preferencesService: CacheStore
    ) : ReadOnlyProperty<Any?, PropertySuspendDelegate<PushNotifications>> {
        override fun getValue(thisRef: Any?, property: KProperty<*>) = let {
            val key =
                property.name.flatMap { char -> if (char.isUpperCase()) listOf('_', char.lowercaseChar()) else listOf(char) }
                    .joinToString("")
            // pushNotifications has no uppercase letters, so its key stays push_notifications.
            PropertySuspendDelegate(preferencesService, PushNotifications::class, key)
        }
    }
}
