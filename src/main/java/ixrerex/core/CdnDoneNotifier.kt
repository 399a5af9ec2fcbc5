/*
 * Reports a successful finish to the cache's download listener, returning null when no listener is
 * set and Unit otherwise.
 */
package ixrerex.core

import com.ixrerex.core.cdn.CDNCache

internal class CdnDoneNotifier(private val cache: CDNCache) {
    suspend fun notifyDone(): Unit? {
        val listener = cache.cdnDownloadListener ?: return null
        listener.onProgressDone(true)
        return Unit
    }
}
