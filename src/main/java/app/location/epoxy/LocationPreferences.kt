/*
 * Keeps the user's favourite branches as a set of id strings in the "location_preferences" store.
 * PreferenceDelegate turns the property name into a snake_case key and builds a
 * PropertySuspendDelegate over that store. FavoriteBranches wraps that delegate to save locations
 * by their ids and to read the ids back.
 */
package app.location.epoxy

import android.content.Context
import app.preferences.CacheStore
import app.preferences.PropertySuspendDelegate
import at.post.location.map.model.MapLocation
import at.post.preferences.PagPreferencesServiceImpl
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

class LocationPreferences(
    context: Context
) {
    private val favoriteBranchKeysDelegate = PreferenceDelegate(PagPreferencesServiceImpl(context, "location_preferences"))

    val favoriteBranchKeys: PropertySuspendDelegate<Set<String>> by favoriteBranchKeysDelegate

    /** The favourite branches, stored as their ids. */
    fun favoriteBranches() = FavoriteBranches(favoriteBranchKeys)

    class FavoriteBranches(private val keys: PropertySuspendDelegate<Set<String>>) {
        // Only each location's id is stored, and toSet merges duplicate ids, so saving two
        // locations that share one id stores a single entry.
        suspend fun set(branches: Collection<MapLocation>) = keys.set(branches.map { it.id }.toSet())

        suspend fun fetch(): Set<String>? = keys.get()
    }

    class PreferenceDelegate(
        private val preferencesService: CacheStore
    ) : ReadOnlyProperty<Any?, PropertySuspendDelegate<Set<String>>> {
        override operator fun getValue(
            thisRef: Any?,
            property: KProperty<*>
        ): PropertySuspendDelegate<Set<String>> {
            // camelCase property name becomes a snake_case preference key
            val key = property.name.flatMap { c -> when {
                // Each capital gets its own underscore: favoriteBranchKeys becomes
                // favorite_branch_keys, and a leading capital would make the key start with an
                // underscore.
                c.isUpperCase() -> listOf('_', c.lowercaseChar())
                else -> listOf(c)
            } }.joinToString("")
            // A new delegate is built each time the property is read, and every one uses the same
            // store and the same derived key.
            return PropertySuspendDelegate(
                preferencesService,
                Set::class as KClass<Set<String>>,
                key,
            )
        }
    }

}
