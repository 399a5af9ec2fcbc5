/*
 * Encodes camera frames from a pipeline into compressed samples and republishes each sample with
 * the timing metadata of its source frame. Three coroutines started in init work together: one
 * submits each incoming frame to the current encoder, one rebuilds the encoder when camera params,
 * codec selector and preview size all have values and any of them changes, and one turns encoder
 * samples into output events. Metadata enters a FIFO queue as each frame is submitted and leaves
 * it as each non-config sample arrives, so the nth sample is paired with the nth queued entry.
 * Outcomes such as Started, Finished and errors go out on the shared error channel.
 */
package com.jallelor.sdk.capture

import android.content.Context
import android.util.Size
import com.jallelor.sdk.cameray.CameraParams
import com.jallelor.sdk.codec2.CodecException
import com.jallelor.sdk.codec2.CodecSelector
import com.jallelor.sdk.codec2.FrameEncoder
import com.jallelor.sdk.codec2.FrameSample
import com.jallelor.sdk.controller.FrameListener
import com.jallelor.sdk.core.exception.UnexpectedErrorException
import com.jallelor.sdk.camera.outcome.EncodedFrame
import com.jallelor.sdk.camera.outcome.FrameEncoded
import com.jallelor.sdk.camera.outcome.Outcome
import com.jallelor.sdk.camera.outcome.PipelineEvent
import com.jallelor.sdk.pipeline.Recorder
import com.jallelor.sdk.utils.BaseCoroutineScope
import com.jallelor.sdk.utils.FrameTimer
import com.jallelor.sdk.utils.Frame2
import com.jallelor.sdk.utils.Logger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import java.io.ByteArrayOutputStream
import java.util.Queue
import java.util.concurrent.LinkedBlockingQueue
import kotlin.coroutines.CoroutineContext

/**
 * The recorder only reads cameraState, previewSize and frameState, collects frameOutput, and
 * writes frameCountSource, errorChannel and outputChannel.
 */
internal class FrameRecorder(
    private val context: Context,
    private val cameraState: StateFlow<CameraParams?>,
    private val previewSize: StateFlow<Size?>,
    private val frameState: StateFlow<CodecSelector?>,
    private val frameCountSource: MutableStateFlow<String>,
    private val frameOutput: SharedFlow<PipelineEvent>,
    private val errorChannel: MutableSharedFlow<Outcome>,
    private val outputChannel: MutableSharedFlow<FrameEncoded>,
    private val sessionListener: FrameListener,
    coroutineDispatcher: CoroutineDispatcher = Dispatchers.Default
): BaseCoroutineScope(coroutineDispatcher), Recorder {

    /**
     * Stays null until the first startEncoder, so frames arriving earlier are dropped by the frame
     * collector.
     */
    private var currentSession: FrameEncoder? = null
    private var lastSequence = 0
    /**
     * Latest config sample. Each new config sample replaces it and nothing shown clears it, so it
     * is prepended to every later key frame.
     */
    private var lastResult: FrameSample? = null
    /**
     * Counts non-config samples and is reset to 0 on each encoder rebuild.
     */
    private var frameCount = 0
    /**
     * Counts submitted frames that are not repeats and is compared with each event's sequence to
     * decide when to finish.
     */
    private var ackCount = 0
    /**
     * A thread-safe queue, because the frame collector offers and the sample collector polls,
     * possibly on different threads of the dispatcher.
     */
    private val pendingFrames: Queue<HeldFrameData> = LinkedBlockingQueue()
    /**
     * Has no replay or buffer, so emit suspends until the sample collector takes the value.
     */
    private val events = MutableSharedFlow<FrameSample>()
    private val timer = FrameTimer(100)
    /**
     * Nanoseconds per second, e.g. 25,000,000 ns / 1e9 gives 0.025 s.
     */
    private val nanosPerUnit = 1000000000.0

    init {
        launch {
            frameOutput.collect { event ->
                val encoder = currentSession
                val selector = frameState.value
                if (event is PipelineEvent.Frame && encoder != null && selector != null) {
                    handleFrame(event, selector, encoder)
                }
            }
        }
        launch {
            // Emits nothing until all three flows are non-null, then emits again whenever any of
            // them changes.
            combine(
                combine(cameraState.filterNotNull(), frameState.filterNotNull()) { params, selector ->
                    params to selector
                },
                previewSize.filterNotNull()
            ) { settings, size ->
                settings to size
            }.collect {
                frameCount = 0
                // Reads the flows' current values again rather than using the combined pair.
                startEncoder()
            }
        }
        launch {
            events.collect { sample ->
                // Codec configuration is kept and prepended to the next key frame
                if (sample.isConfig) {
                    lastResult = sample
                    return@collect
                }
                frameCount++
                val config = lastResult
                // For example, a 20-byte config and a 3,000-byte key frame give 3,020 bytes, with
                // the config first.
                val data = if (sample.isKeyFrame && config != null) concat(config.data, sample.data) else sample.data
                emitEncoded(data, sample.isKeyFrame)
            }
        }
    }

    private val encoderCallbacks = object : FrameEncoder.Callbacks {
        override fun onEnd() {
            Logger.log(this)
        }

        override fun onFrame(result: FrameSample) {
            Logger.log(this)
            // UNDISPATCHED starts the emit on the callback's thread at once, so samples begin
            // emitting in the order the callbacks fire.
            launch(start = CoroutineStart.UNDISPATCHED) { events.emit(result) }
        }

        override fun onError(err: Exception) {
            launch { errorChannel.emit(Outcome.ErrorResult(UnexpectedErrorException(context, err))) }
        }
    }

    private suspend fun handleFrame(event: PipelineEvent.Frame, selector: CodecSelector, encoder: FrameEncoder) {
        // Metadata is queued only while the encoder is running, so the queue holds no entries
        // that no encoded sample will ever consume.
        if (encoder.isRunning) {
            // The timestamp is taken before encoding, so measured latency includes encode time.
            // Repeated frames are queued too.
            pendingFrames.offer(HeldFrameData(System.nanoTime(), event.image.timestamp, event.isRepeated))
            try {
                if (!event.isRepeated) {
                    // Repeated frames are still encoded, but they don't count toward the finish
                    // check.
                    ackCount++
                }
                Logger.log(this)
                encoder.encode(event.image.convert(selector.colorFormat))
            } catch (e: CodecException) {
                errorChannel.emit(Outcome.ErrorResult(UnexpectedErrorException(context, e)))
            }
        }
        lastSequence = event.sequence
        // The session ends once the frame count reaches the event's sequence
        if (ackCount != event.sequence) {
            return
        }
        encoder.finish()
        errorChannel.emit(Outcome.Finished)
    }

    private suspend fun emitEncoded(data: ByteArray, isKeyFrame: Boolean) {
        // With no queued entry, the sample is dropped and no latency is recorded.
        val held = pendingFrames.poll() ?: return
        recordLatency(held.queuedAt)
        outputChannel.emit(FrameEncoded(EncodedFrame(data, isKeyFrame, held.isRepeated, held.frameTimestamp)))
    }

    private suspend fun recordLatency(startNanos: Long) {
        val seconds = (System.nanoTime() - startNanos) / nanosPerUnit
        timer.add(seconds)
        // The listener receives the updated mean, min, max and standard deviation after every
        // emitted sample.
        sessionListener.onStats(Frame2(timer.mean, timer.min, timer.max, timer.stdDev))
    }

    private suspend fun startEncoder() {
        val size = previewSize.value ?: return
        val selector = frameState.value ?: return
        Logger.log(this)
        // The encoder being replaced is finished first, as doStop finishes it.
        currentSession?.finish()
        // currentSession is assigned only after the start, the reset and the queue clear below, so
        // until then the frame collector still sees the previous encoder.
        val encoder = FrameEncoder(size, encoderCallbacks, selector)
        encoder.start()
        sessionListener.reset()
        frameCountSource.emit(encoder.output.toString())
        // Metadata queued for an earlier encoder is dropped, so the new encoder's samples are
        // matched only with its own frames.
        pendingFrames.clear()
        currentSession = encoder
        errorChannel.emit(Outcome.Started)
    }

    override fun doStop() {
        // doStop cannot suspend, so finishing is launched in the scope.
        launch {
            currentSession?.finish()
        }
    }

    override fun handleCoroutineException(context: CoroutineContext, exception: Throwable) {
        // Uses tryEmit because this handler cannot suspend. Whether the outcome is delivered
        // depends on the channel's buffer.
        errorChannel.tryEmit(Outcome.ErrorResult(UnexpectedErrorException(this.context, exception)))
        super.handleCoroutineException(context, exception)
    }

    /** The channel the recorder reports its outcomes on. */
    fun getErrorChannel(): MutableSharedFlow<Outcome> = errorChannel

    /** The Android context the recorder builds its exceptions with. */
    fun getAppContext(): Context = context

    companion object {
        /**
         * Returns a new array holding first followed by second.
         */
        private fun concat(first: ByteArray, second: ByteArray): ByteArray {
            val stream = ByteArrayOutputStream()
            stream.write(first)
            stream.write(second)
            return stream.toByteArray()
        }
    }
}
