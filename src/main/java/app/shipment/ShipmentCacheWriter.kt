/*
 * Writes the given field pairs into the normalized cache as one record under key, merged with any
 * fields already stored there. The set of changed keys from the merge is placed in holder.
 */
package app.shipment

import com.apollographql.apollo3.cache.normalized.api.CacheHeaders
import com.apollographql.apollo3.cache.normalized.api.NormalizedCache
import com.apollographql.apollo3.cache.normalized.api.Record
import kotlin.jvm.internal.Ref

internal class ShipmentCacheWriter(
    private val holder: Ref.ObjectRef<Set<String>>,
    private val key: String,
    private val pairs: Array<out Pair<String, Any?>>,
) : (NormalizedCache) -> Unit {
    override fun invoke(cache: NormalizedCache) {
        holder.element = cache.merge(
            Record(
                key = key,
                fields = pairs.toMap()
            ), CacheHeaders.NONE
        )
    }
}
