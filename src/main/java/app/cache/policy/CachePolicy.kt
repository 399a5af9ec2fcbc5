package app.cache.policy

import com.apollographql.apollo3.cache.normalized.FetchPolicy

/**
 * How a GraphQL query uses the normalized cache; policy is the Apollo fetch policy it stands for.
 */
enum class CachePolicy(val policy: FetchPolicy) {
    CACHE_FIRST(FetchPolicy.CacheFirst),
    CACHE_ONLY(FetchPolicy.CacheOnly),
    NETWORK_FIRST(FetchPolicy.NetworkFirst),
    NETWORK_ONLY(FetchPolicy.NetworkOnly),
    CACHE_AND_NETWORK(FetchPolicy.CacheAndNetwork),
}
