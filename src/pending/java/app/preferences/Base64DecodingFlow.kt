package app.preferences

import android.util.Base64
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import l4.e_2
import l4.f_2

// Emits, for each stored snapshot, the Base64-decoded value under key passed through transform, or null when absent.
class Base64DecodingFlow(
    val upstream: Flow<e_2>,
    val key: String,
    val transform: (ByteArray) -> Any,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(Base64Collector(collector, key, transform))
    }

    class Base64Collector<T>(
        val collector: FlowCollector<Any?>,
        val key: String,
        val transform: (ByteArray) -> Any,
    ) : FlowCollector<e_2> {

        override suspend fun emit(value: e_2) {
            // A missing key emits null; present values must be Base64 text, or decode throws and
            // ends collection.
            val decodedValue = value.b(f_2.a(key))?.let { transform(Base64.decode(it, Base64.DEFAULT)) }
            collector.emit(decodedValue)
        }
    }
}
