/*
 * Holds one encoded camera frame's bytes with a timestamp and two flags, and defines equality,
 * hashing and a text form for it.
 */
package com.jallelor.sdk.camera.outcome

class EncodedFrame(
    val data: ByteArray,
    val isFinal: Boolean,
    val timestamp: Long,
    val isSupplementary: Boolean
)  {
    // Frame data is compared by reference; the hash code uses the array contents.
    override fun equals(other: Any?): Boolean =
        this === other || (other is EncodedFrame && (data === other.data && isFinal == other.isFinal && timestamp == other.timestamp) && isSupplementary == other.isSupplementary)

    override fun hashCode(): Int {
        // Frames that are equal share one array, so their content hashes match. Each flag adds 1
        // or 0, and each field is folded in with the factor 31.
        var result = data.contentHashCode()
        result = 31 * result + (if (isFinal) 1 else 0)
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + (if (isSupplementary) 1 else 0)
        return result
    }

    /**
     * Shows the byte count rather than the bytes themselves.
     */
    override fun toString(): String = "EncodedFrame(isFinal=$isFinal, isSupplementary=$isSupplementary timestamp=$timestamp data size=${data.size}}"
}
