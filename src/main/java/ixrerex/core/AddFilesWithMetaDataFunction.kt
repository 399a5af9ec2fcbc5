/*
 * Adapts an UploadDataCollector into a function value taking metadata JSON and file data,
 * forwarding each pair unchanged to addFileEntry.
 */
package ixrerex.core

import com.ixrerex.core.util.FileDataInterface
import org.json.JSONObject

/**
 * [(MetaData, FileData)->Unit] consumer, passing its arguments to
 * [UploadDataCollector.addFileEntry]
 */
internal class AddFilesWithMetaDataFunction(private val target: UploadDataCollector) : (JSONObject, FileDataInterface) -> Unit {
    override fun invoke(metaData: JSONObject, fileData: FileDataInterface) {
        target.addFileEntry(metaData, fileData)
    }
}
