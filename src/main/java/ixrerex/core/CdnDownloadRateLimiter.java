/*
 * Download progress listener whose rate-limit answer comes from the CDN download listener held by
 * the downloader's cache.
 */
package ixrerex.core;

import com.ixrerex.core.network.BaseProgressListener;

public final class CdnDownloadRateLimiter extends BaseProgressListener {
    public final CDNManifestDownloader owner;

    public CdnDownloadRateLimiter(CDNManifestDownloader downloader) {
        this.owner = downloader;
    }

    @Override
    public final boolean isRateLimitExceeded() throws IllegalAccessException, InstantiationException {
        // The listener is looked up on every call, so a listener swapped in later takes effect.
        ChainedProgressListener cdnDownloadListener = this.owner.cache.getCdnDownloadListener();
        if (cdnDownloadListener != null) {
            return cdnDownloadListener.isRateLimitExceeded();
        }
        // With no listener present, downloads are never held back.
        return false;
    }
}
