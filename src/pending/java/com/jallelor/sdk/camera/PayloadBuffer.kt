/*
 * Collects decoded chunks until the last one arrives. It then merges them with the ts bytes,
 * decodes the merged result, and passes it with the raw final chunk and ts to a reflectively
 * resolved static method whose result is returned. Calls for non-final chunks return their chunk
 * unchanged. The timestamp field is only stored and read back.
 */
package com.jallelor.sdk.camera

import android.graphics.Color
import android.text.TextUtils
import android.view.KeyEvent
import com.jallelor.sdk.callbacks.SdkException
import com.jallelor.sdk.core.ReflectionCache
import com.jallelor.sdk.utils.ChunkDecoder
import com.jallelor.sdk.utils.PayloadMerger
import java.lang.reflect.Method

internal class PayloadBuffer {

    private val chunks = mutableListOf<ByteArray>()
    private var timestamp: Long = 0

    /**
     * Failures in either decode step reach the caller as SdkException.
     */
    fun appendChunk(chunk: ByteArray, isLast: Boolean, ts: String): ByteArray {
        chunks.add(decodeChunk(chunk))
        return if (isLast) {
            val merged = PayloadMerger.merge(ts.toByteArray(), chunks)
            // Clearing here means the next payload starts with an empty list.
            chunks.clear()
            val decoded = decodeChunk(merged)
            try {
                // The combining method is resolved reflectively once and cached.
                val cache = ReflectionCache.methodCache
                var method: Any? = cache[1825121064]
                if (method == null) {
                    method = (ReflectionCache.resolveClass(
                        Color.argb(0, 0, 0, 0) + 31,
                        (KeyEvent.getModifierMetaStateMask().toByte() + 44053).toChar(),
                        300 - TextUtils.indexOf("", "", 0),
                    ) as Class<*>).getMethod("if", ByteArray::class.java, ByteArray::class.java, String::class.java)
                    cache[1825121064] = method
                }
                (method as Method).invoke(null, chunk, decoded, ts) as ByteArray
            } catch (e: Throwable) {
                // Unwraps the reflective wrapper so callers see the invoked method's own
                // exception.
                throw e.cause ?: e
            }
        } else {
            chunk
        }
    }

    private fun decodeChunk(chunk: ByteArray): ByteArray = try {
        ChunkDecoder.decode(chunk)
    } catch (e: Exception) {
        throw SdkException(e)
    }

    fun setTimestamp(value: Long) {
        timestamp = value
    }

    fun getTimestamp(): Long = timestamp
}
