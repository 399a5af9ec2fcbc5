/*
 * Exposes four typed preference values kept in one store created under the name "eco_preferences".
 * Each public property is delegated to a small class that receives that store and, on every read,
 * returns a new PropertySuspendDelegate of the matching type. The key for that delegate is the
 * property's own name converted to snake_case. The stored key therefore depends on the Kotlin
 * property name, not on the delegate class name.
 */
package app.preferences2

import android.content.Context
import app.preferences.CacheStore
import app.preferences.PropertySuspendDelegate
import at.post.preferences.PagPreferencesServiceImpl
import at.post.shipment.api.model.Shipment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

public class EcoPreferences(
    context: Context
) {
    /**
     * All four delegates below share this store. It must be initialised before them, because
     * Kotlin runs property initializers in declaration order.
     */
    private val impl = PagPreferencesServiceImpl(context, "eco_preferences")

    val place by PlaceDelegate(impl)
    /**
     * The key becomes "has_active_collection_service". Renaming this property changes the key, so
     * values saved under the old name are no longer addressed.
     */
    public val hasActiveCollectionService by ActiveCollectionServiceDelegate(impl)
    public val redirectToShipment by RedirectToShipmentDelegate(impl)
    public val shipmentRedirection by ShipmentRedirectionDelegate(impl)

    public class PlaceDelegate(
        private val cache: CacheStore
    ) : ReadOnlyProperty<Any?, PropertySuspendDelegate<String>> {
        // Kotlin calls this on each access of place, so no delegate instance is cached here. The
        // property argument supplies the name used for the key.
        override operator fun getValue(
            thisRef: Any?,
            property: KProperty<*>
        ): PropertySuspendDelegate<String> = PropertySuspendDelegate(
            cacheService = cache, clazz = String::class,
            // camelCase property name becomes a snake_case key
            key = property.name.fold(mutableListOf<Char>()) { acc, c ->
                if(c.isUpperCase()) {
                    // Each capital adds an underscore before its lowercase form, e.g.
                    // shipmentRedirection becomes shipment_redirection. A leading capital would
                    // give a leading underscore, and each capital in a run gets its own
                    // underscore.
                    acc.addAll(listOf('_', c.lowercaseChar()))
                } else {
                    acc.add(c)
                }
                acc
            }.joinToString("")
        )
    }

    public class ActiveCollectionServiceDelegate(
        private val cache: CacheStore
    ) : ReadOnlyProperty<Any?, PropertySuspendDelegate<Boolean>> {
        override operator fun getValue(
            thisRef: Any?,
            property: KProperty<*>
        ): PropertySuspendDelegate<Boolean> = PropertySuspendDelegate(
            cacheService = cache, clazz = Boolean::class,
            // camelCase property name becomes a snake_case key
            key = property.name.fold(mutableListOf<Char>()) { acc, c ->
                if(c.isUpperCase()) {
                    acc.addAll(listOf('_', c.lowercaseChar()))
                } else {
                    acc.add(c)
                }
                acc
            }.joinToString("")
        )
    }

    public class RedirectToShipmentDelegate(
        private val cache: CacheStore
    ) : ReadOnlyProperty<Any?, PropertySuspendDelegate<Boolean>> {
        override operator fun getValue(
            thisRef: Any?,
            property: KProperty<*>
        ): PropertySuspendDelegate<Boolean> = PropertySuspendDelegate(
            cacheService = cache, clazz = Boolean::class,
            // camelCase property name becomes a snake_case key
            key = property.name.fold(mutableListOf<Char>()) { acc, c ->
                if(c.isUpperCase()) {
                    acc.addAll(listOf('_', c.lowercaseChar()))
                } else {
                    acc.add(c)
                }
                acc
            }.joinToString("")
        )
    }

    public class ShipmentRedirectionDelegate(
        private val cache: CacheStore
    ) : ReadOnlyProperty<Any?, PropertySuspendDelegate<Shipment>> {
        /**
         * Builds a Shipment-typed delegate under the key "shipment_redirection", so the stored
         * value must be readable as that class.
         */
        override operator fun getValue(
            thisRef: Any?,
            property: KProperty<*>
        ): PropertySuspendDelegate<Shipment> = PropertySuspendDelegate(
            cacheService = cache, clazz = Shipment::class,
            // camelCase property name becomes a snake_case key
            key = property.name.fold(mutableListOf<Char>()) { acc, c ->
                if(c.isUpperCase()) {
                    acc.addAll(listOf('_', c.lowercaseChar()))
                } else {
                    acc.add(c)
                }
                acc
            }.joinToString("")
        )
    }
}
