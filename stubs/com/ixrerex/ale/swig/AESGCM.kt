// Stand-in for the AES-GCM of the scanner's native encryption library (ALE, a device library that is not in the app),
// with the Java platform's ciphers.
package com.ixrerex.ale.swig

import java.io.IOException
import javax.crypto.AEADBadTagException
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES-GCM over a stream, chunk by chunk (mode 0 decrypts, mode 1 encrypts). The data runs through
 * AES-CTR from the GCM counter start, so every chunk comes out at once; the 16-byte tag at the end
 * of the encrypted stream is checked, or written, by [finish].
 */
class AESGCM {
    private var key = ByteArray(0)
    private var iv = ByteArray(0)
    private var mode = 0
    private lateinit var stream: Cipher
    private lateinit var tag: Cipher
    private var held = ByteArray(0)

    fun setKey(key: ByteArray) {
        this.key = key.copyOf()
    }

    fun setIV(iv: ByteArray) {
        this.iv = iv.copyOf()
    }

    fun setMode(mode: Int) {
        this.mode = mode
    }

    fun init() {
        val secret = SecretKeySpec(key, "AES")
        // For a 96-bit IV the first counter block of the data is IV || 00000002.
        val counter = IvParameterSpec(iv.copyOf(16).also { it[15] = 2 })
        val gcm = GCMParameterSpec(TAG_BYTES * 8, iv)
        val tagMode = if (mode == 0) Cipher.DECRYPT_MODE else Cipher.ENCRYPT_MODE
        stream = Cipher.getInstance("AES/CTR/NoPadding").also { it.init(Cipher.ENCRYPT_MODE, secret, counter) }
        tag = Cipher.getInstance("AES/GCM/NoPadding").also { it.init(tagMode, secret, gcm) }
        held = ByteArray(0)
    }

    /** Turns [length] bytes of [input] into at most as many bytes at [offset] of [output]; returns how many. */
    fun update(input: ByteArray, length: Int, output: ByteArray, offset: Int): Int {
        var data = input.copyOf(length)
        if (mode == 0) {
            // The last 16 bytes seen may be the tag, so they wait for the next chunk or finish.
            val pending = held + data
            val ready = maxOf(0, pending.size - TAG_BYTES)
            data = pending.copyOf(ready)
            held = pending.copyOfRange(ready, pending.size)
        }
        tag.update(data)
        return stream.update(data, 0, data.size, output, offset)
    }

    /** Checks the tag when decrypting (0 bytes out), or writes it when encrypting (16 bytes out). */
    fun finish(output: ByteArray, offset: Int): Int {
        return if (mode == 0) {
            try {
                tag.doFinal(held)
            } catch (e: AEADBadTagException) {
                throw IOException("AES-GCM stream failed authentication", e)
            }
            0
        } else {
            val sealed = tag.doFinal()
            System.arraycopy(sealed, sealed.size - TAG_BYTES, output, offset, TAG_BYTES)
            TAG_BYTES
        }
    }

    private companion object {
        const val TAG_BYTES = 16
    }
}
