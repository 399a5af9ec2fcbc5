package ixrerex.core

import com.ixrerex.core.cdn.CDNCache
import com.ixrerex.core.environment.Environment
import com.ixrerex.core.network.ByteArrayDownloadTask

class CDNManifestDownloader(val cache: CDNCache) {

    /**
     * Manifest path ends in the version number plus ".json", with a 30000 timeout.
     */
    val manifestTask = ByteArrayDownloadTask(
        Environment.CDN_URL + PackageRedirectionAdapter.cdnPath() + AppVersion.extractVersion() + ".json",
        30000
    )

}
