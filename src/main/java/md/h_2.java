/*
 * Five constants naming combinations of cache and network fetching.
 */
package md;

public enum h_2 {
    CacheFirst,
    CacheOnly,
    NetworkFirst,
    NetworkOnly,
    CacheAndNetwork;
}
