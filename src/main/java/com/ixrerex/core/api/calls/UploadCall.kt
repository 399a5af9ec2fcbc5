package com.ixrerex.core.api.calls

import java.io.ByteArrayOutputStream

/** The body of the session's multipart upload: each part is its header lines, an empty line and its data. */
class UploadCall(private val boundary: String) {
    private val body = ByteArrayOutputStream()

    /** Adds one part; a length of -1 takes the whole of the data. */
    fun addPart(headers: Array<String>, data: Any, length: Int) {
        val bytes = when (data) {
            is ByteArray -> data
            else -> data.toString().toByteArray()
        }
        body.write("--$boundary\r\n".toByteArray())
        headers.forEach { body.write("$it\r\n".toByteArray()) }
        body.write("\r\n".toByteArray())
        body.write(bytes, 0, if (length < 0) bytes.size else length)
        body.write("\r\n".toByteArray())
    }

}
