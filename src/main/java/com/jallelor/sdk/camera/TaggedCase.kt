/*
 * Pairs a tag string with a connection option, and the tag getter returns the string behind a
 * counter check.
 */
package com.jallelor.sdk.camera

class TaggedCase(
    private val rawTag: String,
    private val kind: com.jallelor.sdk.capture.CameraConstants.ConnectionOptions
) {
    val tag: String
        get() {
            val i = importState
            // importState is never reassigned, so this is always 103, which is odd, and rawTag is
            // returned.
            val i3 = (i xor 103) + ((i and 103) shl 1)
            returnState = i3 % 128
            return if (i3 % 2 != 0) {
                rawTag
            } else {
                throw ArithmeticException("/ by zero")
            }
        }

    companion object {
        // Counters advanced on every call; some parities end in a thrown exception.
        private var importState: Int = 0
        private var returnState: Int = 1
    }
}
