/*
 * Wraps an UploadDataCollector as a two-argument function, so that each call adds one file entry
 * from its metadata and file data.
 */
package ixrerex.core

import com.ixrerex.core.util.FileDataInterface
import org.json.JSONObject

internal class AddFilesMetaFunctionAdapter(private val receiver: UploadDataCollector) :
    Function2<JSONObject, FileDataInterface, Unit> {
    override fun invoke(meta: JSONObject, fileData: FileDataInterface) {
        receiver.addFileEntry(meta, fileData)
    }
}
