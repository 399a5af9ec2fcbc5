package com.ixrerex.core.environment

import android.content.Context
import java.io.File

/** Where the scanner keeps its files and where it loads its models from. */
object Environment {
    /** The CDN the scanner's models and their preload lists are loaded from. */
    const val CDN_URL = "https://cdn.ixrerex.example/"

    /** The path of this SDK's files on the CDN. */
    const val CDN_PATH = "android/"

    /** The scanner's private folder in the app's files; made when missing. */
    fun getDataDirectory(context: Context): File =
        File(context.filesDir, "ixrerex").also { it.mkdirs() }
}
