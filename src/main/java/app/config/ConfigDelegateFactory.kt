/*
 * Builds a PropertySuspendDelegate for a Config value, keyed by the delegated property's name.
 * Each uppercase letter becomes an underscore plus its lowercase form. So config keeps the key
 * config, while lastConfigData would become last_config_data.
 */
package app.config

import app.preferences.CacheStore
import app.preferences.PropertySuspendDelegate
import at.post.appconfig.model.Config
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ConfigDelegateFactory(
    private val preferencesService: CacheStore,
) : ReadOnlyProperty<Any?, PropertySuspendDelegate<Config>> {
    override operator fun getValue(
        thisRef: Any?,
        property: KProperty<*>,
    ): PropertySuspendDelegate<Config> {
        // camelCase property name -> snake_case preference key
        val fieldName =
            property.name
                .map { when {
                    it.isUpperCase() -> "_" + it.lowercase()
                    else -> "" + it
                } }
                .joinToString("")
        // A new delegate is built on every property read, all sharing the same store.
        return PropertySuspendDelegate(
            cacheService = preferencesService,
            clazz = Config::class,
            key = fieldName,
        )
    }
}
