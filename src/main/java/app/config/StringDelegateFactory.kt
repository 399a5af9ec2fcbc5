/*
 * Uses the same key derivation as the Config factory but is typed to String. lastETag maps to
 * last_e_t_a_g, because every uppercase letter, even in a run of capitals, gets its own
 * underscore.
 */
package app.config

import app.preferences.CacheStore
import app.preferences.PropertySuspendDelegate
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class StringDelegateFactory(
    private val preferencesService: CacheStore,
) : ReadOnlyProperty<Any?, PropertySuspendDelegate<String>> {
    override operator fun getValue(
        thisRef: Any?,
        property: KProperty<*>,
    ): PropertySuspendDelegate<String> {
        // camelCase property name -> snake_case preference key
        val fieldName =
            property.name
                .map { when {
                    it.isUpperCase() -> "_" + it.lowercase()
                    else -> "" + it
                } }
                .joinToString("")
        // Every read of the property creates a fresh delegate over the shared store.
        return PropertySuspendDelegate(
            cacheService = preferencesService,
            clazz = String::class,
            key = fieldName,
        )
    }
}
