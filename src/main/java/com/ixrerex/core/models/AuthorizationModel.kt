package com.ixrerex.core.models

import com.ixrerex.core.model.StaticModel
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The session's authorization: the token the backend gave and the key that the pictures of the
 * session are encrypted with on the device.
 */
class AuthorizationModel(var token: String = "") : StaticModel {
    val sessionKey: SessionKey = SessionKey.generate()

    /** An AES key and counter start; every cipher made from it encrypts or decrypts the same stream. */
    class SessionKey(private val key: ByteArray, private val iv: ByteArray) : java.io.Serializable {
        val encryptCipher: Cipher
            get() = cipher(Cipher.ENCRYPT_MODE)

        val decryptCipher: Cipher
            get() = cipher(Cipher.DECRYPT_MODE)

        private fun cipher(mode: Int): Cipher {
            val spec = IvParameterSpec(iv)
            return Cipher.getInstance("AES/CTR/NoPadding").also { it.init(mode, SecretKeySpec(key, "AES"), spec) }
        }

        companion object {
            fun generate(): SessionKey {
                val random = SecureRandom()
                return SessionKey(ByteArray(32).also(random::nextBytes), ByteArray(16).also(random::nextBytes))
            }
        }
    }
}
