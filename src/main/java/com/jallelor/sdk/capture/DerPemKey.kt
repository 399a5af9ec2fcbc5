/*
 * Supplies a public key whose DER bytes are always empty and whose PEM text is empty, advancing a
 * counter on each read.
 */
package com.jallelor.sdk.capture

import com.jallelor.sdk.crypto.PublicKey

class DerPemKey : PublicKey {

    override val der: ByteArray
        get() {
            returnState = (importState + 87) % 128
            returnState = (importState + 119) % 128
            return ByteArray(0)
        }

    override val pem: String
        get() {
            // importState is never written here and stays 0, so first is 105 and second is 125,
            // both odd, and the empty string is returned.
            val first = importState + 105
            returnState = first % 128
            if (first % 2 != 0) {
                val second = importState + 125
                returnState = second % 128
                return if (second % 2 != 0) {
                    ""
                } else
                    throw NullPointerException()
            }
            throw NullPointerException()
        }

    companion object {
        // Parity-checked counters; an unexpected parity makes the accessors throw.
        private var importState = 0
        private var returnState = 1
    }
}
