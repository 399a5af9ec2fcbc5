/*
 * Exposes stored user data as a PropertySuspendDelegate over the context's preferences, keyed by
 * the property's own name.
 */
package app.observers

import android.content.Context
import at.post.user.api.model.UserData
import app.preferences.CacheStore
import app.preferences.getPreferences
import app.preferences.PropertySuspendDelegate
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class UserDataStore(context: Context, preferencesService: CacheStore) {

    /**
     * Each read of userData goes through getValue, which builds a new PropertySuspendDelegate
     * every time.
     */
    val userData: PropertySuspendDelegate<UserData> by PropertyDelegate(preferencesService.getPreferences(context))

    class PropertyDelegate<T, V>(val preferences: CacheStore) : ReadOnlyProperty<T, V> {
        @Suppress("UNCHECKED_CAST")
        override fun getValue(thisRef: T, property: KProperty<*>): V {
            // the preference key is the property name in snake case
            val key = property.name.flatMap { char ->
                if (char.isUpperCase()) listOf('_', char.lowercaseChar()) else listOf(char)
            }.joinToString("")
            // UserData is the stored class whatever V is, and the cast to V is unchecked.
            return PropertySuspendDelegate(preferences, UserData::class, key) as V
        }
    }
}
