/*
 * Wraps a KeyStoreManager behind the KeyHolder interface. The manager, its key type and its public
 * key are all resolved once when the signer is built, and sign passes data straight to the
 * manager.
 */
package com.jallelor.sdk.capture

import android.content.Context
import com.jallelor.sdk.camera.outcome.KeyHolder
import com.jallelor.sdk.crypto.KeyStoreException
import com.jallelor.sdk.crypto.KeyStoreManager
import com.jallelor.sdk.crypto.KeyType
import com.jallelor.sdk.crypto.PublicKey
import com.jallelor.sdk.logging.IPLog
import com.jallelor.sdk.utils.BaseCoroutineScope
import com.jallelor.sdk.utils.Logger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

internal class CryptoSigner(
    private val context: Context,
    coroutineContext: CoroutineDispatcher = Dispatchers.IO,
) : BaseCoroutineScope(coroutineContext), KeyHolder {

    private val appContext : Context get() = context

    /**
     * Construction fails if the manager cannot be created. The error is printed, logged and
     * rethrown, so no signer exists without a key store.
     */
    private val keyStore : KeyStoreManager = try {
        KeyStoreManager.create(appContext)
    } catch (e: KeyStoreException) {
        e.printStackTrace()
        IPLog.warn(Logger.tag(this), "Key Store Manager unavailable: ${e.localizedMessage}")
        throw e
    }

    /**
     * A null key type from the manager falls back to UNSUPPORTED.
     */
    private val securityLevel : KeyType = KeyStoreManager.keyType(keyStore) ?: KeyType.UNSUPPORTED

    private val publicKey : PublicKey = keyStore.loadPublicKey()
    override fun getPublicKey() : PublicKey = publicKey
    override fun getSigningKeys() : KeyType = securityLevel

    override fun sign(data : ByteArray) : ByteArray = keyStore.signData(data)

}
