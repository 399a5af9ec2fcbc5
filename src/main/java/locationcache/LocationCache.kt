package locationcache

import com.apollographql.apollo3.cache.normalized.api.CacheKey
import com.apollographql.apollo3.cache.normalized.api.CacheKeyGenerator
import com.apollographql.apollo3.cache.normalized.api.CacheKeyGeneratorContext
import com.apollographql.apollo3.cache.normalized.api.CacheResolver
import com.apollographql.apollo3.cache.normalized.api.FieldPolicyCacheResolver

/**
 * How the branch client's normalized cache keys its entries: a branch is kept once under its type
 * and branch key, whichever search returned it; fields are read back by their arguments.
 */
object LocationCache {
    val cacheKeyGenerator = object : CacheKeyGenerator {
        override fun cacheKeyForObject(obj: Map<String, Any?>, context: CacheKeyGeneratorContext): CacheKey? =
            (obj["branchkey"] as? String)?.let { CacheKey(context.field.type.leafType().name, it) }
    }

    val cacheResolver: CacheResolver = FieldPolicyCacheResolver
}
