/*
 * Acts as a key holder that reports an unsupported key type, hands out a DerPemKey as its public
 * key and signs any data to an empty array. Every accessor advances two counters that all
 * instances share, and the key type check depends on their parity.
 */
package com.jallelor.sdk.capture

import android.content.Context
import com.jallelor.sdk.crypto.KeyType
import com.jallelor.sdk.crypto.PublicKey
import com.jallelor.sdk.camera.outcome.KeyHolder
import com.jallelor.sdk.utils.BaseCoroutineScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class SecureSigner private constructor(@JvmField var context: Context, coroutineContext: CoroutineDispatcher = Dispatchers.IO) : BaseCoroutineScope(coroutineContext), KeyHolder {

    private val keyType = KeyType.UNSUPPORTED

    override fun getSigningKeys(): KeyType
        {
            // Every shown path leaves returnState odd and importState even, since mod 128 keeps
            // parity. Starting from 1, first is 120, so nothing is thrown, and second is 177,
            // which leaves returnState at 49 and returns keyType.
            val first = returnState + 119
            importState = first % 128
            if (first % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            val second = importState + 57
            returnState = second % 128
            return if (second % 2 != 0) {
                keyType
            } else
                throw NullPointerException()
        }

    private val derKey: PublicKey = DerPemKey()
        get() {
            returnState = (importState + 57) % 128
            importState = (returnState + 83) % 128
            return field
        }

    override fun getPublicKey(): PublicKey = derKey

    override fun sign(data: ByteArray): ByteArray {
        return ByteArray(0).apply {
            returnState = (importState + 81) % 128
            importState = (returnState + 79) % 128
        }
    }

    companion object {
        // Parity-checked counters; an unexpected parity makes the accessors throw.
        private var importState = 0
        private var returnState = 1
    }
}
