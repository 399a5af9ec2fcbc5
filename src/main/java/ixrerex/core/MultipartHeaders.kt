/*
 * Builds the three header lines for one form-data part, using the given length as it is.
 */
package ixrerex.core

internal object MultipartHeaders {

    fun buildMultipartHeaders(name: String, contentType: String, dataLength: Int) = arrayOf(
        "Content-Disposition: form-data; name=\"$name\"",
        "Content-Type: $contentType",
        "Content-Length: $dataLength"
    )
}
