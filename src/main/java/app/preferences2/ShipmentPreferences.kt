/*
 * Exposes seven typed values: storage locations, a neighbor and recently used map locations, each
 * keyed by its property name converted to snake_case. One store is created under the name
 * "shipment_preferences". Six delegates use it directly, while the neighbor delegate uses a second
 * CacheStore obtained from that store through getPreferences. Each property read calls its
 * delegate's getValue, which builds a new PropertySuspendDelegate of the declared type with the
 * derived key.
 */
package app.preferences2

import android.content.Context
import app.preferences.CacheStore
import app.preferences.getPreferences
import app.preferences.PropertySuspendDelegate
import at.post.location.map.model.MapLocation
import at.post.preferences.PagPreferencesServiceImpl
import at.post.shipment.api.model.Neighbor
import at.post.shipment.api.model.StorageLocations
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

public class ShipmentPreferences(
    context: Context
) {
    /**
     * This must be declared before wrapper and the delegated properties, because their
     * initializers run in order and read it.
     */
    private val impl = PagPreferencesServiceImpl(context, "shipment_preferences")
    /**
     * Derived from impl with the same context. Only neighbor goes through it, so its key
     * "neighbor" is resolved against this store rather than impl directly.
     */
    private val wrapper = impl.getPreferences(context)

    public val storageLocations by StorageLocationsDelegate(impl)
    /**
     * The key is "storage_location_timestamp", taken from this property name and not from the
     * TimestampDelegate class name. Values are typed as Long.
     */
    public val storageLocationTimestamp by TimestampDelegate(impl)
    public val storageLocationLanguage by LanguageDelegate(impl)
    public val otherLocation by OtherLocationDelegate(impl)
    public val neighbor by NeighborDelegate(wrapper)
    /**
     * The key is "last_used_post_branch". The pickup-station property below also holds a
     * MapLocation, and only their different names keep the two entries apart.
     */
    public val lastUsedPostBranch by PostBranchDelegate(impl)
    public val lastUsedPickupStation by PickupStationDelegate(impl)

    public class StorageLocationsDelegate(
        private val cache: CacheStore
    ) : ReadOnlyProperty<Any?, PropertySuspendDelegate<StorageLocations>> {
        // Invoked on every read of storageLocations. The returned delegate is built fresh each
        // time from the shared store and the derived key.
        override operator fun getValue(
            thisRef: Any?,
            property: KProperty<*>
        ): PropertySuspendDelegate<StorageLocations> = PropertySuspendDelegate(
            cacheService = cache, clazz = StorageLocations::class,
            // camelCase property name becomes a snake_case key
            key = property.name.fold(mutableListOf<Char>()) { acc, c ->
                if(c.isUpperCase()) {
                    // Worked example: lastUsedPickupStation folds to last_used_pickup_station, one
                    // underscore per capital. Digits and lowercase letters pass through the else
                    // branch unchanged.
                    acc.addAll(listOf('_', c.lowercaseChar()))
                } else {
                    acc.add(c)
                }
                // The same list is returned as the accumulator, so every character appends to one
                // buffer, which joinToString then turns into the key.
                acc
            }.joinToString("")
        )
    }

    public class TimestampDelegate(
        private val cache: CacheStore
    ) : ReadOnlyProperty<Any?, PropertySuspendDelegate<Long>> {
        override operator fun getValue(
            thisRef: Any?,
            property: KProperty<*>
        ): PropertySuspendDelegate<Long> = PropertySuspendDelegate(
            cacheService = cache, clazz = Long::class,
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

    public class LanguageDelegate(
        private val cache: CacheStore
    ) : ReadOnlyProperty<Any?, PropertySuspendDelegate<String>> {
        override operator fun getValue(
            thisRef: Any?,
            property: KProperty<*>
        ): PropertySuspendDelegate<String> = PropertySuspendDelegate(
            cacheService = cache, clazz = String::class,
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

    public class OtherLocationDelegate(
        private val cache: CacheStore
    ) : ReadOnlyProperty<Any?, PropertySuspendDelegate<String>> {
        /**
         * otherLocation becomes the key "other_location" and is stored as a String, unlike the
         * MapLocation entries below.
         */
        override operator fun getValue(
            thisRef: Any?,
            property: KProperty<*>
        ): PropertySuspendDelegate<String> = PropertySuspendDelegate(
            cacheService = cache, clazz = String::class,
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

    public class NeighborDelegate(
        private val cache: CacheStore
    ) : ReadOnlyProperty<Any?, PropertySuspendDelegate<Neighbor>> {
        /**
         * Receives wrapper rather than impl, so this key lives in whatever store getPreferences
         * returned.
         */
        override operator fun getValue(
            thisRef: Any?,
            property: KProperty<*>
        ): PropertySuspendDelegate<Neighbor> = PropertySuspendDelegate(
            cacheService = cache, clazz = Neighbor::class,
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

    public class PostBranchDelegate(
        private val cache: CacheStore
    ) : ReadOnlyProperty<Any?, PropertySuspendDelegate<MapLocation>> {
        override operator fun getValue(
            thisRef: Any?,
            property: KProperty<*>
        ): PropertySuspendDelegate<MapLocation> = PropertySuspendDelegate(
            cacheService = cache, clazz = MapLocation::class,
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

    public class PickupStationDelegate(
        private val cache: CacheStore
    ) : ReadOnlyProperty<Any?, PropertySuspendDelegate<MapLocation>> {
        /**
         * Uses the same conversion as the other delegates. Because it is repeated per class, a
         * change to the key format must be made in every delegate in both files to keep existing
         * keys consistent.
         */
        override operator fun getValue(
            thisRef: Any?,
            property: KProperty<*>
        ): PropertySuspendDelegate<MapLocation> = PropertySuspendDelegate(
            cacheService = cache, clazz = MapLocation::class,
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
