/*
 * Hands the base interceptor the stored ETag only while a cached config exists, returning null
 * otherwise, and saves each new ETag into the same preferences.
 */
package app.config

import at.post.network.api.interceptor.ETagInterceptor

internal class AppConfigETagInterceptor(private val preferences: AppConfigPreferences) : ETagInterceptor() {
    override suspend fun getCachedETag(): String? {
        if(preferences.config.get() == null) {
            return null
        }
        return preferences.lastETag.get()
    }

    override suspend fun storeCachedETag(eTag: String) {
        preferences.lastETag.set(eTag)
    }
}
