/*
 * Adapts a cold stream of Preferences snapshots into a stream of decoded values. Each collect
 * subscribes to upstream anew and relays every snapshot through Base64Collector, which looks up
 * the key, decodes the stored string and transforms the bytes.
 */
package app.preferences

import android.util.Base64
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

// Emits, for each stored snapshot, the Base64-decoded value under key passed through transform, or null when absent.
class Base64DecodingFlow(
    val upstream: Flow<Preferences>,
    val key: String,
    val transform: (ByteArray) -> Any?,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(Base64Collector<Any?>(collector, key, transform))
    }

    class Base64Collector<T>(
        val collector: FlowCollector<Any?>,
        val key: String,
        val transform: (ByteArray) -> Any?,
    ) : FlowCollector<Preferences> {

        override suspend fun emit(value: Preferences) {
            // Base64 with incorrect padding makes Base64.decode throw, which ends collection. A
            // null returned by transform cannot be told apart downstream from a missing key.
            val decodedValue = value[stringPreferencesKey(key)]?.let { transform(Base64.decode(it, Base64.DEFAULT)) }
            collector.emit(decodedValue)
        }
    }
}
