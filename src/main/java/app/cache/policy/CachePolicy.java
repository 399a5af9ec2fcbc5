/*
 * Maps each of five constants one-to-one onto an Apollo normalized-cache FetchPolicy, kept in the
 * public policy field.
 */
package app.cache.policy;

import com.apollographql.apollo3.cache.normalized.FetchPolicy;

import org.jetbrains.annotations.NotNull;

public enum CachePolicy {
    CACHE_ONLY(FetchPolicy.CacheOnly),
    CACHE_FIRST(FetchPolicy.CacheFirst),
    NETWORK_ONLY(FetchPolicy.NetworkOnly),
    NETWORK_FIRST(FetchPolicy.NetworkFirst),
    CACHE_AND_NETWORK(FetchPolicy.CacheAndNetwork);

    @NotNull
    public final FetchPolicy policy;

    private CachePolicy(FetchPolicy policy) {
        this.policy = policy;
    }
}
