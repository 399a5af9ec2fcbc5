/*
 * Keeps one Paul value in a CacheStore named paul_preferences and exposes it as a
 * PropertySuspendDelegate whose storage key is derived from the delegated property's name.
 */
package app.api

import android.content.Context
import app.preferences.CacheStore
import app.preferences.PropertySuspendDelegate
import at.post.paul.model.Paul
import at.post.preferences.PagPreferencesServiceImpl
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class PaulPreferences(context: Context) {

    private class PaulPreferenceDelegate(
        private val dataStore: CacheStore
    ) : ReadOnlyProperty<Any?, PropertySuspendDelegate<Paul>> {
        /**
         * Each read of the property builds a new PropertySuspendDelegate over the same store, the
         * Paul type and the derived key.
         */
        override fun getValue(thisRef: Any?, property: KProperty<*>) = PropertySuspendDelegate(
            dataStore,
            Paul::class,
            // The camelCase property name becomes the snake_case storage key.
            property.name.flatMap {
                // For example appId gives app_id, while paul has no capitals and keeps paul as its
                // key.
                if (it.isUpperCase()) listOf('_', it.lowercaseChar()) else listOf(it)
            }.joinToString("")
        )
    }

    private val paulDelegate = PaulPreferenceDelegate(
        PagPreferencesServiceImpl(
            context,
            "paul_preferences"
        )
    )

    val paul: PropertySuspendDelegate<Paul> by paulDelegate
}
