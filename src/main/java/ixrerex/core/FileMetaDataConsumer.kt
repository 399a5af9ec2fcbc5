/*
 * Forwards each metadata and file pair to the UploadDataCollector. When the file data also
 * implements CameraDataInterface, it first has the collector record the camera details.
 */
package ixrerex.core

import com.ixrerex.commons.camera.CameraDataInterface
import com.ixrerex.core.util.FileDataInterface
import org.json.JSONObject

internal class FileMetaDataConsumer(private val target: UploadDataCollector) : (JSONObject, FileDataInterface) -> Unit {
    override fun invoke(metaData: JSONObject, fileData: FileDataInterface) {
        if(fileData is CameraDataInterface) {
            target.fillCameraInfo(fileData)
        }
        target.addFileEntry(metaData, fileData)
    }
}
