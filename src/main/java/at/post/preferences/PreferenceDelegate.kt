package at.post.preferences

import app.preferences.CacheStore
import app.preferences.PropertySuspendDelegate
import kotlin.properties.ReadOnlyProperty

/**
 * A preference stored in this store under the snake_case form of the property's name
 * (stringsDeHashCode: "strings_de_hash_code").
 */
inline fun <reified T : Any> CacheStore.delegate(): ReadOnlyProperty<Any?, PropertySuspendDelegate<T>> =
    ReadOnlyProperty { _, property ->
        val key = property.name.flatMap { if (it.isUpperCase()) listOf('_', it.lowercaseChar()) else listOf(it) }
            .joinToString("")
        PropertySuspendDelegate(this, T::class, key)
    }
