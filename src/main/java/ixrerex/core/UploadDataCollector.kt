/*
 * Gathers upload metadata and file parts. Camera and resolution details go into metaInfo. Each
 * added file is recorded in fileEntries, read with the session key, and passed with multipart
 * headers to the callback. When no callback is set, files are still read but nothing is forwarded.
 */
package ixrerex.core

import com.ixrerex.analytics.MetaInfo
import com.ixrerex.commons.camera.CameraInfo
import com.ixrerex.commons.camera.CameraInfoState
import com.ixrerex.commons.log.Log
import com.ixrerex.commons.utils.FileUtil
import com.ixrerex.core.models.UploadSettingsModel
import com.ixrerex.core.persistence.DataManager
import com.ixrerex.core.util.FileDataInterface
import org.json.JSONArray
import org.json.JSONObject

internal class UploadDataCollector(
    private val dataManager: DataManager,
    private val dataAccessEncryption: SessionKeyProvider
) : UploadDataSource {

    var callback: ((headers: Array<String>, data: Any, length: Int) -> Unit)? = null
    var enabled: Boolean = false

    val metaInfo: MetaInfo = MetaInfo()
    private val fileEntries = JSONArray()
    private val metadataEntries = JSONArray()

    fun fillCameraInfo(cameraInfo: CameraInfo) {
        // Throws ClassCastException if the info is not a CameraInfoState.
        val state = cameraInfo as CameraInfoState
        val camera = state.getCameraData(state.activeCamera).cameraPosition
        // A null position gives a null "camera" value; otherwise the value is its name in lower
        // case.
        metaInfo.put("camera", camera?.name?.lowercase())
        metaInfo.put(
            "actualResolution",
            dataManager[UploadSettingsModel::class.java].actualResolution.toString()
        )
        metaInfo.put(
            "requestedResolution",
            dataManager[UploadSettingsModel::class.java].requestedResolution.toString()
        )
    }

    fun addFileEntry(typeInfo: JSONObject, data: FileDataInterface) {
        // The type info is recorded before the read, so it stays listed even when reading throws.
        fileEntries.put(typeInfo)
        try {
            val sessionKey = dataAccessEncryption.sessionKey
            val bytes = FileUtil.readFile(data.path, sessionKey)
            callback?.let {
                val multipartHeaders = MultipartHeaders.buildMultipartHeaders(
                    data.fileName,
                    data.mimeType,
                    bytes.size
                )
                // The length argument is -1; the real byte count is carried in the Content-Length
                // header instead.
                it(multipartHeaders, bytes, -1)
            }
        } catch (ex: Exception) {
            Log.e(TAG, "Error reading File", ex)
            throw ex
        }
    }

    fun setCallback(callback: UploadCallPartAdapter) {
        this.callback = callback
    }

    companion object {
        private const val TAG = "ImageData"
    }
}
