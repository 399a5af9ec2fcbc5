/*
 * Removes one authenticated shipment from a cached paged list inside a normalized-cache
 * transaction and adjusts the list's total to match. It loads the record under key, drops the
 * reference whose cache key is the shipment type name joined to identityCode, merges the shorter
 * list back, and stores the merge's changed keys in holder.
 */
package app.shipment

import at.post.shipment.apollo.auth.type.AuthenticatedSendungType
import com.apollographql.apollo3.cache.normalized.api.CacheHeaders
import com.apollographql.apollo3.cache.normalized.api.CacheKey
import com.apollographql.apollo3.cache.normalized.api.NormalizedCache
import com.apollographql.apollo3.cache.normalized.api.Record
import kotlin.jvm.internal.Ref

internal class ShipmentCacheRemover(
    private val key: String,
    private val holder: Ref.ObjectRef<Set<String>>,
    private val identityCode: String
) : (NormalizedCache) -> Unit? {
    override fun invoke(cache: NormalizedCache): Unit? {
        val cachedPagedSendungen = cache.loadRecord(key, CacheHeaders.NONE)
        val sendungListFromCache = cachedPagedSendungen?.fields?.get("sendungen") as? List<*>
        sendungListFromCache?.let { sendungList ->
            val totalFromCache = cachedPagedSendungen?.fields?.get("totalSendungen") as? Int
            // Example: total 25 with 10 cached refs, one of them matching, gives 9 + (25 - 10) =
            // 24.
            return totalFromCache?.let { total ->
                val filteredSendungen = sendungList.filter { key ->
                    val sendung = key as? CacheKey
                    // Entries that are not CacheKey are kept.
                    sendung?.let {
                        sendung.key != "${AuthenticatedSendungType.type.name}:$identityCode"
                    } ?: true
                }

                // entries counted in the total but not held in the cached list stay counted
                holder.element = cache.merge(
                    Record(
                        key = key, fields = mapOf("totalSendungen" to filteredSendungen.size + (total - sendungList.size),
                            "sendungen" to filteredSendungen)
                    ), CacheHeaders.NONE
                )
            }
        }
        // Reached only when the record or its sendungen list is missing. The earlier return yields
        // Unit after a merge, or null when the total is not an Int.
        return null
    }
}
