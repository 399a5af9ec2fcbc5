package com.ixrerex.commons.log

import android.graphics.Bitmap
import java.io.File

/** Debug aids of the scanner's log. */
object LogUtils {
    /** The folder the pictures of the extraction are dumped to for debugging; null (the default) dumps nothing. */
    @JvmStatic
    var dumpFolder: File? = null

    /** Writes [bitmap] to <dumpFolder>/<subfolder>/<time>_<postfix>, when a dump folder is set. */
    @JvmStatic
    fun dumpImageInSubfolder(bitmap: Bitmap, subfolder: String, format: Bitmap.CompressFormat, quality: Int, postfix: String) {
        val folder = File(dumpFolder ?: return, subfolder)
        if (bitmap.isRecycled || !(folder.exists() || folder.mkdirs())) return
        val extension = if (format == Bitmap.CompressFormat.JPEG) "jpg" else format.name.substringBefore('_').lowercase()
        try {
            File(folder, "${System.currentTimeMillis()}_$postfix.$extension").outputStream().use { bitmap.compress(format, quality, it) }
        } catch (e: Exception) {
            Log.w("LogUtils", "Dumping $postfix failed", e)
        }
    }
}
