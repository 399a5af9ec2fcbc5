/*
 * Saves a PDF stream into the app's cache and offers it to a viewer chosen by the user through a
 * content URI; any failure while writing or launching is only logged.
 */
package app.pdf

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.content.FileProvider
import java.io.File
import java.io.InputStream

fun saveAndOpenPdf(context: Context, inputStream: InputStream, fileName: String) {
    try {
        val pdfFile = initOutputFile(context, fileName)
        inputStream.use { input ->
            pdfFile.outputStream().use { output -> input.copyTo(output, DEFAULT_BUFFER_SIZE) }
            inputStream.close()
        }

        // The authority must match a FileProvider configured for the cache path, otherwise this
        // throws and the catch below logs it.
        val uri = FileProvider.getUriForFile(context, "at.post.app.provider", pdfFile)

        val openFile = Intent(Intent.ACTION_VIEW).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            setDataAndType(uri, MIME_TYPE_PDF)
        }

        context.startActivity(Intent.createChooser(openFile, "Select app"))
    } catch (exception: Exception) {
        Log.d("download", exception.message.toString())
    }
}

private fun initOutputFile(context: Context, fileName: String): File {
    // Falls back to the internal cache when external storage is unavailable.
    val storage = context.externalCacheDir?.absolutePath ?: context.cacheDir.absolutePath
    val pdfName = "$fileName.pdf"

    return File(storage, pdfName)
}

private const val MIME_TYPE_PDF = "application/pdf"
