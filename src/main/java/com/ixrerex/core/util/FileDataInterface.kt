package com.ixrerex.core.util

/** A file that a scan part saved: where it is, what it holds and when it was made. */
interface FileDataInterface {
    var path: String
    var mimeType: String
    var fileType: String
    var timestamp: Long?
    val fileName: String
    val hasPath: Boolean

    /** Deletes the file and forgets it. */
    fun clear()
}
