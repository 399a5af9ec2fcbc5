package shipmentcache

import com.apollographql.apollo3.cache.normalized.api.CacheKey
import com.apollographql.apollo3.cache.normalized.api.CacheKeyGenerator
import com.apollographql.apollo3.cache.normalized.api.CacheKeyGeneratorContext
import com.apollographql.apollo3.cache.normalized.api.MemoryCacheFactory

/**
 * The normalized cache of the shipment clients: a memory cache in front of each client's SQL file.
 * A shipment is kept under its type and tracking number (e.g. "AuthenticatedSendungType:RR1"), the
 * record that ShipmentRepositoryImpl edits after a rename, an add or a removal.
 */
object ShipmentCache {
    val memoryCacheFactory = MemoryCacheFactory()

    val cacheKeyGenerator = object : CacheKeyGenerator {
        override fun cacheKeyForObject(obj: Map<String, Any?>, context: CacheKeyGeneratorContext): CacheKey? =
            (obj["activeIdentityCode"] as? String)?.let { CacheKey(context.field.type.leafType().name, it) }
    }
}
