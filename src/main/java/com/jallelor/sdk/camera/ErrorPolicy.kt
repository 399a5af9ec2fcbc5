/*
 * Decides whether a tagged failure may be retried: the reasons "user_timeout" and "not_supported"
 * yield true, and any other reason yields false. The object-wide counters advance on every call,
 * and on the true path an ArithmeticException is thrown instead when the running sum is even.
 */
package com.jallelor.sdk.camera

object ErrorPolicy {
    // Counters advanced on every call; some parities end in a thrown exception.
    private var importState: Int = 0
    private var returnState: Int = 1

    @JvmStatic
    fun isRetryable(tag: com.jallelor.sdk.payload.Carrier.TaggedText): Boolean {
        return try {
            val i = returnState and 33
            val i1 = (returnState xor 33) or i
            val i2 = (i and i1) + (i1 or i)
            importState = i2 % 128
            if (tag.reason() != "user_timeout") {
                val i3 = returnState
                val i4 = i3 xor 119
                val i5 = ((i3 and 119) or i4) shl 1
                val i6 = -i4
                val i7 = ((i5 or i6) shl 1) - (i5 xor i6)
                importState = i7 % 128
                if (tag.reason() != "not_supported") {
                    val i8 = returnState
                    val i9 = (i8 and 85) + (i8 or 85)
                    importState = i9 % 128
                    return false
                }
            }
            val i10 = importState
            // This equals importState+59, so with importState at 34, as a first user_timeout call
            // leaves it, the result is 93, which is odd, so true is returned.
            val i11 = (i10 and 60) + (i10 or 60) - 1
            returnState = i11 % 128
            if (i11 % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            true
        } catch (th: Throwable) {
            throw th
        }
    }
}
