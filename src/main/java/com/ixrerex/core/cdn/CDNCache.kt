package com.ixrerex.core.cdn

import android.content.res.AssetManager
import com.ixrerex.commons.log.Log
import com.ixrerex.core.environment.Environment
import com.ixrerex.core.network.ByteArrayDownloadTask
import ixrerex.core.CdnCacheRemovalListener
import ixrerex.core.CdnPreloadResource
import ixrerex.core.ChainedProgressListener
import ixrerex.core.DownloadRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.io.File
import java.io.IOException
import java.security.MessageDigest
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

/**
 * The scanner's models on the device. Each feature's file lies in [directory]/<name>/<file name>; a file is loaded
 * from the CDN when it is missing and kept only when its checksum matches. Files that ship in the app's assets are
 * read from [assetManager].
 */
class CDNCache {

    /** Hears when a download of the cache ends. */
    var cdnDownloadListener: ChainedProgressListener? = null

    var directory: File = File(".")

    var assetManager: AssetManager? = null

    /** The downloads that run, by feature name. */
    val activeDownloads: MutableMap<String, DownloadRequest> = ConcurrentHashMap()

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Where the entry's file is kept. */
    fun fileOf(entry: CdnPreloadResource): File = File(directory, entry.name + "/" + entry.file.substringAfterLast("/"))

    fun has(entry: CDNEncryptedEntry): Boolean {
        if (entry.isAssetFile) {
            return try {
                assetManager?.open(entry.file)?.close() != null
            } catch (e: IOException) {
                false
            }
        }
        val file = fileOf(entry)
        if (!file.exists()) return false
        entry.localFile = file
        return true
    }

    /** Takes [file] as the entry's file when its checksum matches; a file that does not match is deleted. */
    fun store(file: File, entry: CdnPreloadResource) {
        val bytes = file.readBytes()
        if (matches(bytes, entry.checksum)) {
            val target = fileOf(entry)
            target.parentFile?.mkdirs()
            file.copyTo(target, overwrite = true)
            (entry as? CDNEncryptedEntry)?.localFile = target
        }
        file.delete()
    }

    fun remove(entry: CdnPreloadResource) {
        fileOf(entry).delete()
        (entry as? CDNEncryptedEntry)?.localFile = null
    }

    /** Starts loading the entry's file unless it is there or loading; the download with the lower [priority] is not waited for. */
    fun load(entry: CDNEncryptedEntry, priority: Int = 30000) {
        if (has(entry) || activeDownloads.containsKey(entry.name)) return
        val request = DownloadRequest(entry.name, entry.file)
        activeDownloads[entry.name] = request
        scope.launch {
            val listener = CdnCacheRemovalListener(this@CDNCache, request, null)
            val success = try {
                loadSync(entry)
            } catch (e: Exception) {
                listener.onProgressException(e)
                false
            }
            listener.onProgressDone(success)
        }
    }

    /** Loads the entry's file from the CDN and keeps it; true when the file is there afterwards. */
    suspend fun loadSync(entry: CdnPreloadResource): Boolean {
        val target = fileOf(entry)
        if (target.exists()) {
            (entry as? CDNEncryptedEntry)?.localFile = target
            return true
        }
        if (cdnDownloadListener?.isRateLimitExceeded() == true) {
            Log.w(TAG, "CDN rate limit exceeded, ${entry.name} is not loaded")
            return false
        }
        return try {
            val bytes = ByteArrayDownloadTask(Environment.CDN_URL + entry.file, 2, Dispatchers.IO).execute()
            if (!matches(bytes, entry.checksum)) {
                Log.w(TAG, "Checksum of ${entry.name} does not match")
                return false
            }
            target.parentFile?.mkdirs()
            target.writeBytes(bytes)
            (entry as? CDNEncryptedEntry)?.localFile = target
            true
        } catch (e: IOException) {
            Log.w(TAG, "Loading ${entry.name} failed", e)
            false
        }
    }

    /** An empty checksum accepts any file; 32 hex digits are MD5, others SHA-256. */
    private fun matches(bytes: ByteArray, checksum: String): Boolean {
        if (checksum.isEmpty()) return true
        val algorithm = if (checksum.length == 32) "MD5" else "SHA-256"
        val digest = MessageDigest.getInstance(algorithm).digest(bytes).joinToString("") { "%02x".format(it) }
        return digest == checksum.lowercase(Locale.ROOT)
    }

    companion object {
        private const val TAG = "CDNCache"
    }
}
