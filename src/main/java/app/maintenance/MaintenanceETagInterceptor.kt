package app.maintenance

import at.post.network.api.interceptor.ETagInterceptor

/**
 * ETag interceptor for the maintenance configuration.
 *
 * The ETag is kept in [MaintenancePreferences], apart from the main app's ETag cache.
 */
internal class MaintenanceETagInterceptor(
    private val preferences: MaintenancePreferences,
) : ETagInterceptor() {

    // The stored ETag is only sent while a configuration is cached.
    override suspend fun getCachedETag(): String? {
        val config = preferences.config.get()
        // Without a cached configuration, a 304 Not Modified reply would leave nothing to show. So
        // no ETag is sent, which forces a full response.
        return if (config == null) {
            null
        } else {
            preferences.lastETag.get()
        }
    }

    override suspend fun storeCachedETag(eTag: String) {
        preferences.lastETag.set(eTag)
    }
}
