/*
 * Once a download finishes, notifies the parent chain, removes the owner's name from the cache's
 * active downloads and passes the same result to the cache-wide listener.
 */
package ixrerex.core

import com.ixrerex.core.cdn.CDNCache

internal class CdnCacheRemovalListener(private val cache: CDNCache, private val owner: DownloadRequest, parent : ChainedProgressListener?) : ChainedProgressListener(parent) {
    override suspend fun onProgressDone(success: Boolean?) {
        super.onProgressDone(success)
        cache.activeDownloads.remove(owner.name)
        cache.cdnDownloadListener?.onProgressDone(success)
    }
}
