/*
 * Keeps one PagEncryptedPreferencesWrapper per CacheStore key in a process-wide map, so repeated
 * lookups share one instance.
 */
@file:JvmName("PreferencesRegistry")

package app.preferences

import android.content.Context
import at.post.preferences.PagEncryptedPreferencesWrapper

@JvmField
val cache = LinkedHashMap<String, PagEncryptedPreferencesWrapper>()

fun CacheStore.getPreferences(context: Context): PagEncryptedPreferencesWrapper {
    val key = getKey()
    // The context is used only when the key has no entry yet; later calls ignore it and return the
    // cached wrapper.
    return cache.getOrPut(key) {
        PagEncryptedPreferencesWrapper(context, this)
    }
}
