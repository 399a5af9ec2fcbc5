package app.maintenance

import android.content.Context
import at.post.maintenance.config.model.MaintenanceConfig
import at.post.preferences.PagPreferencesServiceImpl
import app.preferences.PropertySuspendDelegate
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Preferences for maintenance configuration, kept in their own preference storage.
 */
class MaintenancePreferences(context: Context) {
    /**
     * This is a separate storage name, so these values never clash with the app's other preference
     * keys.
     */
    private val preferences = PagPreferencesServiceImpl(
        context = context,
        preferencesName = "maintenance_preferences"
    )

    /**
     * The cached maintenance configuration.
     */
    val config: PropertySuspendDelegate<MaintenanceConfig> by preferences.suspendDelegate<MaintenanceConfig>()

    /**
     * The app version for which the force update was dismissed.
     */
    val dismissedForceUpdateVersion: PropertySuspendDelegate<String> by preferences.suspendDelegate<String>()

    /**
     * The IDs of maintenances that have been dismissed by the user.
     */
    val dismissedMaintenanceIds: PropertySuspendDelegate<Set<String>> by preferences.suspendDelegate<Set<String>>()

    /**
     * The last ETag received for the maintenance configuration.
     */
    val lastETag: PropertySuspendDelegate<String> by preferences.suspendDelegate<String>()
}

// The preference key is the property name in snake case, e.g. "lastETag" becomes "last_e_t_a_g".
private inline fun <reified T : Any> PagPreferencesServiceImpl.suspendDelegate(): ReadOnlyProperty<Any?, PropertySuspendDelegate<T>> =
    object : ReadOnlyProperty<Any?, PropertySuspendDelegate<T>> {
        // The key is derived from the property name. Renaming a property therefore changes its
        // key, and any value stored under the old name can no longer be read. Each capital letter
        // becomes an underscore plus its lowercase form, and every other character is kept. For
        // example, "dismissedMaintenanceIds" becomes "dismissed_maintenance_ids".
        override fun getValue(thisRef: Any?, property: KProperty<*>): PropertySuspendDelegate<T> {
            val key = property.name
                .flatMap { if (it.isUpperCase()) listOf('_', it.lowercaseChar()) else listOf(it) }
                .joinToString("")
            // T::class is captured by the reified type parameter, so the delegate knows the stored
            // value's type, such as Set<String>'s class Set, without it being passed explicitly.
            return PropertySuspendDelegate(this@suspendDelegate, T::class, key)
        }
    }
