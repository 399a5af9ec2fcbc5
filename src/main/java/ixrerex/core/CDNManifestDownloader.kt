package ixrerex.core

import com.ixrerex.core.cdn.CDNCache
import com.ixrerex.core.environment.Environment
import com.ixrerex.core.network.ByteArrayDownloadTask

class CDNManifestDownloader(@JvmField val cache: CDNCache) {

    /**
     * Manifest path ends in the version number plus ".json", with a 30000 timeout.
     */
    @JvmField
    val manifestTask = ByteArrayDownloadTask(
        Environment.CDN_URL + Environment.CDN_PATH + AppVersion.extractVersion() + ".json",
        30000
    )

    /** Loads one model of the manifest into the cache; true when it is there afterwards. */
    suspend fun startLoading(config: CdnPreloadEntry): Boolean = loadModel(this, config)

}
