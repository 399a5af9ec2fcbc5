/*
 * Stores typed values per preferences name in a Jetpack DataStore of Preferences, with an
 * in-memory read cache in front of it. Int, String, Boolean, Float, Long, Double and Set get
 * native typed keys from buildPreferencesKey, while ByteArray and Parcelable values are kept as
 * Base64 strings under a string key. get consults optionalCache under the mutex and otherwise
 * reads one DataStore snapshot through getNoCache, while set writes through internalSet, which
 * refreshes the cache once the edit finishes. observe reads the DataStore flow directly and never
 * touches the cache.
 */
package at.post.preferences

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.Base64
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import parcel.ParcelCodec
import app.preferences.Base64DecodingFlow
import app.preferences.CacheRegistry
import app.preferences.CacheStore
import app.preferences.DataStoreFileFactory
import java.util.LinkedHashMap
import java.util.Optional
import kotlin.reflect.KClass
import kotlin.reflect.full.cast
import kotlin.reflect.full.isSubclassOf

class PagPreferencesServiceImpl internal constructor(
    context: Context,
    private val preferencesName: String
) : CacheStore {

    private val dataStore: DataStore<Preferences>
    private val mutex: Mutex
    /**
     * A map entry means the key has been resolved. An empty Optional records a known absent value,
     * so a missing entry and a cached null stay distinct.
     */
    private val optionalCache: MutableMap<String, Optional<Any>>

    init {
        this.mutex = Mutex()
        this.optionalCache = LinkedHashMap()
        val applicationContext = context.applicationContext
        // One DataStore per preferences name, shared across instances
        this.dataStore = synchronized(CacheRegistry.instance) {
            // Holding the CacheRegistry.instance lock makes the lookup and insert one step, so two
            // instances built for the same name end up with a single DataStore between them.
            @Suppress("UNCHECKED_CAST")
            val productionDataStore = CacheRegistry.cache[preferencesName] as DataStore<Preferences>?
            if (productionDataStore == null) {
                val dataStoreFactory =
                    PreferenceDataStoreFactory.create(produceFile = DataStoreFileFactory(applicationContext, preferencesName))
                CacheRegistry.cache[preferencesName] = dataStoreFactory
                dataStoreFactory
            } else {
                productionDataStore
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> observe(clazz: KClass<T>, key: String): Flow<T?> {
        // Unsupported types throw here, when observe is called, rather than when the flow is
        // collected. Cache entries written by set are not reflected here beyond what DataStore
        // itself emits.
        val prefKey = buildPreferencesKey<T>(clazz, key)
        return when {
            (prefKey != null) -> {
                dataStore.data.map { it[prefKey] }
            }

            (clazz.isSubclassOf(ByteArray::class)) -> {
                Base64DecodingFlow(dataStore.data, key) { it as? T } as Flow<T?>
            }

            (clazz.isSubclassOf(Parcelable::class)) -> {
                Base64DecodingFlow(dataStore.data, key) {
                    ParcelCodec.decode(it, clazz)
                } as Flow<T?>
            }

            else -> {
                throw IllegalStateException(("Type not supported: $clazz").toString())
            }
        }
    }

    override fun getKey(): String {
        return preferencesName
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun <T : Any> get(clazz: KClass<T>, key: String): T? {
        this.mutex.lock()
        try {
            val optional = this.optionalCache[key]
            // A cached entry answers without touching DataStore. If its runtime class does not fit
            // clazz, the result is null. For example, with "a" cached as a String, get(Int::class,
            // key) returns null.
            if (optional != null) {
                if (optional.isPresent) {
                    val cached = optional.get()
                    if (cached::class.isSubclassOf(clazz)) {
                        return cached as T?
                    }
                }
                return null
            }
            val obj = getNoCache(clazz, key)
            // Null results are cached as empty Optionals, so repeated gets for a missing key skip
            // DataStore.
            this.optionalCache[key] = Optional.ofNullable(obj)
            return obj
        } finally {
            this.mutex.unlock()
        }
    }

    override suspend fun <T : Any> set(clazz: KClass<T>, key: String, value: T?) {
        // Public writes always take the mutex, which serialises them with get.
        return internalSet(clazz, key, value, true)
    }

    private suspend fun <T : Any> getNoCache(clazz: KClass<T>, key: String): T? {
        // first() takes only the current snapshot and does not keep observing.
        val prefs = dataStore.data.first()
        val prefKey = buildPreferencesKey<T>(clazz, key)
        val obj = if (prefKey != null) prefs[prefKey] else decodeNoCache(clazz, key, prefs)
        obj?.let {
            try {
                // A value of the wrong runtime type yields null instead of throwing.
                return clazz.cast(it)
            } catch (e: ClassCastException) {
                e.printStackTrace()
                return null
            }
        }
        return null
    }

    private suspend fun <T : Any> decodeNoCache(
        clazz: KClass<T>,
        key: String,
        prefs: Preferences
    ): Any? {
        val value = prefs[stringPreferencesKey(key)]
        // The flag value 0 selects Base64 DEFAULT, which matches the encoding used in internalSet.
        val decodedValue = value?.let { Base64.decode(it, 0) }
        return when {
            (clazz.isSubclassOf(ByteArray::class)) -> {
                decodedValue
            }

            (clazz.isSubclassOf(Parcelable::class)) -> {
                val parcelable = decodedValue?.let { ParcelCodec.decode(it, clazz) }
                // lock is false because this runs inside get, which already holds the mutex.
                // kotlinx Mutex is not reentrant, so locking again would suspend forever.
                if (decodedValue != null && parcelable == null) {
                    // Stored bytes could not be decoded, so the entry is cleared
                    internalSet<T>(clazz, key, null as T?, false)
                }
                parcelable
            }

            else -> {
                throw IllegalStateException(("Type not supported: $clazz").toString())
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun <T : Any> internalSet(clazz: KClass<T>, key: String, value: T?, lock: Boolean) {
        // The cache is updated only after edit returns. If the edit throws, for example on an
        // unsupported type, the cache keeps its old entry.
        val block: suspend () -> Unit = {
            this.dataStore.edit { mutablePrefs ->
                val prefKey = buildPreferencesKey<T>(clazz, key)
                if (prefKey != null) {
                    if (value != null) {
                        mutablePrefs[prefKey] = value
                        return@edit
                    } else {
                        // When nothing was stored under the typed key, control falls through and
                        // also removes a string entry of the same name. For String clazz, both
                        // keys are the same key.
                        if (mutablePrefs.remove(prefKey) != null) {
                            return@edit
                        }
                    }
                }
                val s = stringPreferencesKey(key)
                // Bytes are stored as a Base64 text string, which decodeNoCache later reverses.
                if (value is ByteArray) {
                    mutablePrefs[s] = Base64.encodeToString(value, 0)
                    return@edit
                }
                // Null for a non-native type clears the string entry. A non-null value of any
                // other type throws, which aborts the whole edit.
                if (value !is Parcelable) {
                    if (value != null) {
                        throw IllegalStateException(("Type not supported: $clazz").toString())
                    } else {
                        mutablePrefs.remove(s)
                        return@edit
                    }
                } else {
                    // writeParcelable records the class name with the contents, so decoding
                    // requires that class to be present. The parcel is recycled only after
                    // marshall has copied out its bytes.
                    val obtain = Parcel.obtain()
                    val p = value as Parcelable?
                    obtain.writeParcelable(p, 0)
                    val bytes = obtain.marshall()
                    obtain.recycle()
                    val encodeToString = Base64.encodeToString(bytes, 0)
                    mutablePrefs[s] = encodeToString
                    return@edit
                }
            }

            this.optionalCache[key] = Optional.ofNullable(value)
        }

        // Only the recovery path in decodeNoCache passes false.
        if (lock) {
            mutex.lock()
            try {
                block()
            } finally {
                mutex.unlock()
            }
        } else {
            block()
        }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun <T : Any> buildPreferencesKey(clazz: KClass<T>, key: String): Preferences.Key<T>? {
            return when {
                clazz == Int::class -> {
                    intPreferencesKey(key) as Preferences.Key<T>
                }

                clazz == String::class -> {
                    stringPreferencesKey(key) as Preferences.Key<T>
                }

                clazz == Boolean::class -> {
                    booleanPreferencesKey(key) as Preferences.Key<T>
                }

                clazz == Float::class -> {
                    floatPreferencesKey(key) as Preferences.Key<T>
                }

                clazz == Long::class -> {
                    longPreferencesKey(key) as Preferences.Key<T>
                }

                clazz == Double::class -> {
                    doublePreferencesKey(key) as Preferences.Key<T>
                }

                clazz == Set::class -> {
                    stringSetPreferencesKey(key) as Preferences.Key<T>
                }

                else -> null
            }
        }
    }
}
