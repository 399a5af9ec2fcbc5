/*
 * Wraps one CacheStore entry, fixed by a class and key, in suspend get and set plus an observe
 * flow; get turns any Exception from the store into null.
 */
package app.preferences

import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

class PropertySuspendDelegate<T : Any>(
    private val cacheService: CacheStore,
    private val clazz: KClass<T>,
    private val key: String
) {
    suspend fun get(): T? =
        try {
            cacheService.get(clazz, key)
        } catch (exception: Exception) {
            null
        }

    suspend fun set(value: T?) =
        cacheService.set(clazz, key, value)

    /**
     * The stored value and each later change of it.
     */
    fun observe(): Flow<T?> = cacheService.observe(clazz, key)
}
