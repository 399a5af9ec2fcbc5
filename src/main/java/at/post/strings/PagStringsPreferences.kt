package at.post.strings

import app.preferences.CacheStore
import app.preferences.PropertySuspendDelegate
import at.post.preferences.delegate

/**
 * Holds per-language hash values kept in the cache store.
 */
internal class PagStringsPreferences(
    preferencesService: CacheStore
) {

    // Keys are derived from the property names in snake_case, e.g. strings_de_hash_code
    val stringsDeHashCode: PropertySuspendDelegate<String> by preferencesService.delegate<String>()
    val stringsEnHashCode: PropertySuspendDelegate<String> by preferencesService.delegate<String>()
}
