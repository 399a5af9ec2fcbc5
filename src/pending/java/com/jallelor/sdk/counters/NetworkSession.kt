/*
 * Sends each payload as an encoded block to a byte sink and, when a result callback is given,
 * stores it under the request id and arms a timeout that hands the last resolved label to the
 * error callback. Incoming bytes pass through the transport and parser, whose Link handler finds
 * and removes the callback by the link's offset. It then cancels the timer when nothing is
 * outstanding or re-arms it otherwise. The stopwatch and stats objects back the time, rate,
 * average and count wrappers.
 */
package com.jallelor.sdk.counters

import com.jallelor.sdk.api.ByteSink
import com.jallelor.sdk.camera.MessageDispatcher
import com.jallelor.sdk.camera.PayloadBuffer
import com.jallelor.sdk.camera.TimeoutProcessor
import com.jallelor.sdk.capture.CameraConstants
import com.jallelor.sdk.codec.FrameEncoder
import com.jallelor.sdk.codec.LabelResolver
import com.jallelor.sdk.controller.ValueListener
import com.jallelor.sdk.errors.ProcessingException
import com.jallelor.sdk.payload.Carrier
import com.jallelor.sdk.payload.Payload

/**
 * Sends requests over a byte sink, keeps the response callbacks by request id
 * and runs a timeout notification while responses are still outstanding.
 */
public class NetworkSession(
    connectionOptions: CameraConstants.ConnectionOptions,
    private val errorCallback: (String?) -> Unit,
    private val transport: FrameEncoder,
    private val urlBuilder: LabelResolver,
    private val parser: MessageDispatcher,
) {
    private var sessionToken: String? = null

    private val maxRetries = 5

    private val stopwatch = PayloadBuffer()

    private val stats = FrameCounter()

    /**
     * Seconds are turned into milliseconds, e.g. 30 becomes 30000.
     */
    private val scheduler = TimeoutProcessor(connectionOptions.timeoutSeconds() * 1000)

    private val callbacks = mutableMapOf<Int, (Carrier.Link) -> Unit>()

    init {
        // Registered at construction, so Link responses reach dispatchResponse before any request
        // is sent.
        parser.handlers.put(Carrier.Link::class) { response: Carrier ->
            dispatchResponse(response as Carrier.Link)
        }
    }

    private fun dispatchResponse(link: Carrier.Link) {
        // An unknown or repeated offset gives a null callback, yet the timer is still cancelled or
        // re-armed.
        val callback = callbacks[link.getOffset()]
        callbacks.remove(link.getOffset())
        if (callbacks.isEmpty()) {
            flushScheduler()
        } else {
            scheduleNotify()
        }
        // The callback runs after the timer update, so a request sent from inside it re-arms the
        // timeout.
        callback?.invoke(link)
    }

    public fun decodeAndStore(data: ByteArray, callback: (Exception) -> Unit) {
        try {
            val block = transport.encode(data)
            parser.dispatch(block)
        } catch (e: Exception) {
            // Failures from encoding, dispatch or a response callback are passed here instead of
            // thrown.
            callback(e)
        }
    }

    @Throws(ProcessingException::class)
    public fun encryptPayload(data: ByteArray, flag: Boolean, tag: String): ByteArray {
        return stopwatch.appendChunk(data, flag, tag)
    }

    public fun flushScheduler() {
        scheduler.cancelTimer()
    }

    public fun scheduleNotify() {
        // The token is read when the timer fires, so it is the label of the latest request that
        // had a result callback.
        scheduler.scheduleTask { errorCallback(sessionToken) }
    }

    private fun registerCallback(id: Int, callback: (Carrier.Link) -> Unit) {
        callbacks[id] = callback
        scheduleNotify()
    }

    private fun setSessionToken(token: String) {
        sessionToken = token
    }

    public fun getMaxRetries(): Int = maxRetries

    public fun getElapsedTime(): Long = stopwatch.getTimestamp()

    public fun addElapsedTime(duration: Long) {
        stopwatch.setTimestamp(stopwatch.getTimestamp() + duration)
    }

    /**
     * Returns the ratio of sent to total, e.g. 8 sent of 10 gives 0.8; zero total divides by zero
     * and yields NaN or infinity.
     */
    public fun getSuccessRate(): Double = stats.sentCount().toDouble() / stats.totalCount()

    public fun recordValue(value: Int) {
        // The value is scaled down by 100, e.g. 250 is recorded as 2.5.
        stats.recordValue(value / 100.0)
    }

    public fun getAverageValue(): Double = stats.averageValue()

    public fun recordCount(count: Int) {
        stats.recordCount(count)
    }

    public fun getRequestCount(): Int = stats.requestCount()

    public fun resetCounters() {
        stats.reset()
    }

    public fun clearStats() {
        stats.clear()
    }

    public fun sendRequest(
        payload: Payload,
        byteSink: ByteSink,
        valueListener: ValueListener?,
        onResult: ((Carrier.Link) -> Unit)?,
        onError: (Exception) -> Unit,
    ) {
        val requestId = stats.requestIdCounter().incrementAndGet()

        if (onResult != null) {
            // The callback and timer are set before the write, so they stay armed if the write
            // fails.
            registerCallback(requestId, onResult)
            setSessionToken(urlBuilder.resolveLabel(payload))
        }

        val block: ByteArray
        try {
            block = transport.extractBlock(payload, requestId)
            byteSink.write(block)
        } catch (e: Exception) {
            onError(e)
            // A failed write skips the value listener.
            return
        }

        if (valueListener != null) {
            try {
                // The listener receives the encoded block's length in bytes.
                valueListener.onValue(block.size)
            } catch (e: Exception) {
                onError(e)
            }
        }
    }
}
