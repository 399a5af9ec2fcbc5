/*
 * Wraps another CacheStore so that each value reaches it as encrypted bytes. set turns a value
 * into bytes, encrypts them and stores a ByteArray. get and observe read that ByteArray back,
 * decrypt it and decode it to the requested class. Each stored value is the GCM IV followed by the
 * ciphertext and its tag.
 */
package at.post.preferences

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import app.preferences.CacheStore
import java.security.GeneralSecurityException
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import parcel.ParcelCodec

/**
 * A view of [store] that keeps its values encrypted (AES-GCM): personal data such as the user's profile and
 * addresses. The key lives in the Android key store; where the device has none, in the app's private storage.
 */
class PagEncryptedPreferencesWrapper(context: Context, private val store: CacheStore) : CacheStore {

    /**
     * Only the application context is kept, and it is used only to reach the fallback key's
     * preferences.
     */
    private val appContext = context.applicationContext

    /**
     * Lazy, so the key store is first touched on the first encrypt or decrypt rather than when the
     * wrapper is built.
     */
    private val secretKey: SecretKey by lazy { loadKey() }

    override fun getKey(): String = store.key

    override suspend fun <T : Any> get(clazz: KClass<T>, key: String): T? =
        store.get(ByteArray::class, key)?.let { decode(decrypt(it), clazz) }

    override fun <T : Any> observe(clazz: KClass<T>, key: String): Flow<T?> =
        store.observe(ByteArray::class, key).map { bytes -> bytes?.let { decode(decrypt(it), clazz) } }

    /**
     * A null value is passed on to the store as null, without encryption.
     */
    override suspend fun <T : Any> set(clazz: KClass<T>, key: String, value: T?) {
        store.set(ByteArray::class, key, value?.let { encrypt(encode(it)) })
    }

    /**
     * A number or boolean is stored as its text, so 42 becomes the bytes of "42". A Parcelable is
     * stored as its marshalled parcel.
     */
    private fun encode(value: Any): ByteArray = when (value) {
        is ByteArray -> value
        is Parcelable -> {
            val parcel = Parcel.obtain()
            try {
                parcel.writeParcelable(value, 0)
                parcel.marshall()
            } finally {
                parcel.recycle()
            }
        }
        else -> value.toString().toByteArray()
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : Any> decode(bytes: ByteArray?, clazz: KClass<T>): T? = bytes?.let {
        when (clazz) {
            ByteArray::class -> it as T
            String::class -> String(it) as T
            Boolean::class -> String(it).toBoolean() as T
            // Text that doesn't parse, such as "4x", gives null instead of throwing.
            Int::class -> String(it).toIntOrNull() as T?
            Long::class -> String(it).toLongOrNull() as T?
            else -> ParcelCodec.decode(it, clazz)
        }
    }

    private fun encrypt(plain: ByteArray): ByteArray {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, secretKey)
        // The cipher picks a fresh IV on init. It goes in front of the ciphertext so that decrypt
        // can read it back.
        return cipher.iv + cipher.doFinal(plain)
    }

    /**
     * Null for bytes that don't decrypt (written with another key): the value counts as not stored.
     */
    private fun decrypt(data: ByteArray): ByteArray? = try {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        // The first IV_SIZE bytes are the IV. The rest, tag included, is decrypted and checked
        // against the tag.
        cipher.init(Cipher.DECRYPT_MODE, secretKey, GCMParameterSpec(TAG_BITS, data, 0, IV_SIZE))
        cipher.doFinal(data, IV_SIZE, data.size - IV_SIZE)
    } catch (e: GeneralSecurityException) {
        null
    }

    private fun loadKey(): SecretKey = try {
        // An Android key store must be loaded before entries can be read from it.
        val keyStore = KeyStore.getInstance(ANDROID_KEY_STORE).apply { load(null) }
        (keyStore.getEntry(KEY_ALIAS, null) as? KeyStore.SecretKeyEntry)?.secretKey
            ?: KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEY_STORE).run {
                init(
                    KeyGenParameterSpec.Builder(KEY_ALIAS, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                        .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                        .build()
                )
                // The key is created only when no entry exists under KEY_ALIAS. Later calls find
                // it through getEntry.
                generateKey()
            }
    } catch (e: GeneralSecurityException) {
        // Any key store failure falls back to a key kept in the app's private preferences.
        appKey()
    }

    private fun appKey(): SecretKey {
        val prefs = appContext.getSharedPreferences(KEY_ALIAS, Context.MODE_PRIVATE)
        val stored = prefs.getString(KEY_ALIAS, null)
        // The stored key is reused so that values written earlier still decrypt.
        if (stored != null) return SecretKeySpec(Base64.decode(stored, Base64.DEFAULT), "AES")
        val key = KeyGenerator.getInstance("AES").apply { init(256) }.generateKey()
        prefs.edit().putString(KEY_ALIAS, Base64.encodeToString(key.encoded, Base64.DEFAULT)).apply()
        return key
    }

    private companion object {
        const val ANDROID_KEY_STORE = "AndroidKeyStore"
        const val KEY_ALIAS = "pag_preferences_key"
        const val TRANSFORMATION = "AES/GCM/NoPadding"
        /**
         * A 12-byte IV and a 128-bit tag: encrypt's layout and decrypt's split both depend on
         * these sizes.
         */
        const val IV_SIZE = 12
        const val TAG_BITS = 128
    }
}
