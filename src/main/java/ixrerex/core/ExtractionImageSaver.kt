/*
 * Stores an extracted image. It dumps a copy through the log utilities, writes the bitmap as WebP
 * to a timestamped temp file in the data directory, and records that file's path and type on the
 * file data. When the file data is image data, it then runs the image-save coroutine in the main
 * scope's context and copies the bitmap's width and height onto it.
 */
package ixrerex.core

import com.ixrerex.commons.camera.ImageData
import com.ixrerex.commons.log.Log
import com.ixrerex.commons.log.LogUtils
import com.ixrerex.commons.utils.saveBitmap
import com.ixrerex.commons.utils.webpFormat
import com.ixrerex.core.environment.Environment
import com.ixrerex.core.extraction.result.ImageExtractionResult
import com.ixrerex.core.scanpart.JVisionScanPart
import com.ixrerex.core.util.FileDataInterface
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class ExtractionImageSaver(
    private val result: ImageExtractionResult,
    private val fileData: FileDataInterface,
    private val scanPart: JVisionScanPart
) {
    suspend fun save(scope : CoroutineScope) {
        val tag = scope.javaClass.simpleName
        Log.v(tag, "Saving image for " + result.classifier)

        // Only image data gets the bitmap size in its postfix: classifier c with a 640x480 bitmap
        // gives c_640x480.
        val postfix = if (fileData is ImageData)
            result.classifier + '_' + result.bitmap.width + 'x' + result.bitmap.height
        else
            result.classifier
        LogUtils.dumpImageInSubfolder(
            result.bitmap,
            scanPart.extractionClient?.javaClass?.simpleName ?: "null",
            webpFormat,
            scanPart.settingsModel.imageCompressionQuality,
            postfix
        )

        val tempFolder = Environment.getDataDirectory(scanPart.controller.context)
        // The name is tmp_ followed by the current time in milliseconds.
        val tempName = "tmp_" + System.currentTimeMillis()
        val tempFile = File(tempFolder, tempName)

        // A recycled bitmap is not written, so only a written bitmap gives the path and type of the temp
        // file.
        if (!result.bitmap.isRecycled) {
            result.bitmap.saveBitmap(
                tempFile,
                webpFormat,
                scanPart.settingsModel.imageCompressionQuality,
                scanPart.controller.authorizationModel.sessionKey
            )
            fileData.path = tempFile.absolutePath
            fileData.mimeType = "image/webp"
            fileData.fileType = "WEBP"
        }

        if (fileData is ImageData) {
            // This call suspends until the save step in the main scope's context returns, and only
            // then is the size copied.
            withContext(scanPart.mainScope.coroutineContext) {
                SaveImageCoroutine(scanPart, fileData).invoke(this)
            }
            fileData.size.width = result.bitmap.width
            fileData.size.height = result.bitmap.height
        }
    }
}
