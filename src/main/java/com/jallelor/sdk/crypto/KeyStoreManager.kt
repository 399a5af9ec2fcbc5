/*
 * Wraps one EC signing key held in the Android key store. create loads the store, generates the
 * key pair under a fixed alias only when none exists, and returns a manager; loadPublicKey and
 * signData then read that alias. Failures in create, loadPublicKey and signData surface as
 * KeyStoreException through guard, while keyType returns null instead of throwing.
 */
package com.jallelor.sdk.crypto

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyInfo
import android.security.keystore.KeyProperties
import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.Signature
import java.security.spec.ECGenParameterSpec

/**
 * The SDK's signing key in the Android key store: an EC P-256 key made on first use, which signs
 * with SHA256withECDSA.
 */
class KeyStoreManager private constructor(private val keyStore: KeyStore) {

    private val privateKey: PrivateKey
        get() = keyStore.getKey(ALIAS, null) as PrivateKey

    @Throws(KeyStoreException::class)
    fun loadPublicKey(): PublicKey = guard { PublicKeyImpl(keyStore.getCertificate(ALIAS).publicKey) }

    @Throws(KeyStoreException::class)
    fun signData(data: ByteArray): ByteArray = guard {
        Signature.getInstance(SIGNATURE).run {
            initSign(privateKey)
            update(data)
            sign()
        }
    }

    companion object {
        private const val PROVIDER = "AndroidKeyStore"
        private const val ALIAS = "com.jallelor.sdk.signing"
        private const val SIGNATURE = "SHA256withECDSA"

        @JvmStatic
        @Throws(KeyStoreException::class)
        fun create(context: Context): KeyStoreManager = guard {
            // The AndroidKeyStore provider must be loaded, here with null parameters, before its
            // aliases can be queried.
            val keyStore = KeyStore.getInstance(PROVIDER).apply { load(null) }
            // Generating only when the alias is missing keeps the same key across calls, because
            // generateKeyPair stores the new pair in the key store itself.
            if (!keyStore.containsAlias(ALIAS)) {
                KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, PROVIDER).run {
                    initialize(
                        KeyGenParameterSpec.Builder(ALIAS, KeyProperties.PURPOSE_SIGN)
                            .setAlgorithmParameterSpec(ECGenParameterSpec("secp256r1"))
                            .setDigests(KeyProperties.DIGEST_SHA256)
                            .build()
                    )
                    generateKeyPair()
                }
            }
            KeyStoreManager(keyStore)
        }

        /** Whether the key is kept in secure hardware; null when the key store cannot tell. */
        @JvmStatic
        fun keyType(manager: KeyStoreManager): KeyType? = try {
            val key = manager.privateKey
            val info = KeyFactory.getInstance(key.algorithm, PROVIDER).getKeySpec(key, KeyInfo::class.java)
            @Suppress("DEPRECATION")
            if (info.isInsideSecureHardware) KeyType.HARDWARE else KeyType.SOFTWARE
        } catch (e: Exception) {
            null
        }

        /**
         * A KeyStoreException passes through unchanged, so it is not wrapped twice; any other
         * exception, such as a missing alias or an unsupported algorithm, becomes a
         * KeyStoreException with the original as its cause.
         */
        private inline fun <T> guard(block: () -> T): T = try {
            block()
        } catch (e: KeyStoreException) {
            throw e
        } catch (e: Exception) {
            throw KeyStoreException(e)
        }
    }
}
