package com.ixrerex.core.api.calls

import com.ixrerex.core.network.ApiCall
import java.io.ByteArrayOutputStream
import org.json.JSONObject

/**
 * The session's multipart upload, which the back end answers with JSON: each part is its header lines, an empty line
 * and its data, between lines of the [boundary].
 */
class UploadCall(val boundary: String) : ApiCall<JSONObject>() {
    private val parts = ByteArrayOutputStream()

    /** The parts added so far, closed by the last boundary line. */
    val body: ByteArray
        get() = parts.toByteArray() + "--$boundary--\r\n".toByteArray()

    /** Adds one part; a length of -1 takes the whole of the data. */
    fun addPart(headers: Array<String>, data: Any, length: Int) {
        val bytes = when (data) {
            is ByteArray -> data
            else -> data.toString().toByteArray()
        }
        parts.write("--$boundary\r\n".toByteArray())
        headers.forEach { parts.write("$it\r\n".toByteArray()) }
        parts.write("\r\n".toByteArray())
        parts.write(bytes, 0, if (length < 0) bytes.size else length)
        parts.write("\r\n".toByteArray())
    }
}
