package com.ixrerex.core.extraction

import android.content.Context
import android.graphics.Rect
import com.ixrerex.commons.camera.CameraSettings
import com.ixrerex.commons.camera.Frame
import com.ixrerex.core.extraction.docfinder.classifier.Classifier
import com.ixrerex.core.extraction.result.ExtractionResult
import com.ixrerex.core.model.StaticModel
import com.ixrerex.core.models.ExtractionModeModel
import com.ixrerex.core.models.ScanPartModel
import com.ixrerex.core.performance.FramePerformance
import com.ixrerex.core.performance.FrameRateCallback
import com.ixrerex.core.performance.FrameRateCheck
import com.ixrerex.core.performance.FrameRateObserver
import com.ixrerex.core.persistence.DataManager
import com.ixrerex.sdk.enums.IxrerexFallbackReason
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel

/**
 * The part of a camera scan part that looks at the frames: the scan part configures it with its model, feeds it the
 * camera's frames and hears from it through its [listener] (guidance updates, the result, a fallback).
 */
abstract class ExtractionClient(val context: Context) : FrameRateCallback {

    /** What the scan part hears from its client. */
    interface Listener {
        fun onUpdate(update: ExtractionUpdateInterface<*>)

        fun onResult(result: ExtractionResult?)

        fun onFallback(reason: IxrerexFallbackReason)
    }

    var listener: Listener? = null

    var dataManager: DataManager? = null
    var configured = false

    /** The side of the part being scanned, e.g. "front"; extraction results carry it. */
    var configuredPart = ""

    var cameraSettings = CameraSettings()
    var extractionArea = Rect()
    var centerCropExtractionArea = false

    open var frameRateCheck: FrameRateCheck? = null
    open val framePerformance: FramePerformance
        get() = FramePerformance()
    var frameRateObserver: FrameRateObserver? = null
        private set

    open val classifierDevice: Classifier.Device
        get() = Classifier.Device.CPU

    val mainScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    val backgroundDispatcher: CoroutineDispatcher = Dispatchers.Default

    private var initAsync = false
    private var finished = false
    private val frames = Channel<Frame>(Channel.CONFLATED)

    /** False once the session switched data extraction off (low frame rate); the client then only lets the user take the picture. */
    val dataExtraction: Boolean
        get() = dataManager?.get(ExtractionModeModel::class.java)?.docFinderEnabled ?: true

    fun getShouldInitAsync() = initAsync

    /** Whether the scan part runs [init] off the main thread. */
    fun setShouldInitAsync(async: Boolean) {
        initAsync = async
    }

    open fun configure(dataManager: DataManager, configurationModel: StaticModel) {
        this.dataManager = dataManager
        configured = true
        finished = false
        (configurationModel as? ScanPartModel)?.let { configuredPart = it.credentialPart.name.lowercase(Locale.ROOT) }
    }

    open fun init() {}

    open fun shouldFeed(): Boolean = true

    /** Takes the camera's newest frame; an older one not processed yet is dropped. */
    fun feed(frame: Frame) {
        if (!finished && shouldFeed()) frames.trySend(frame)
    }

    /** Waits for the next frame and processes it. */
    suspend fun extract() {
        val frame = frames.receive()
        if (finished) return
        process(frame, cameraSettings, extractionArea)
        frameRateObserver?.doFrame()
    }

    abstract fun process(frame: Frame, cameraSettings: CameraSettings, extractionArea: Rect)

    /** The user or the client took the picture of the part. */
    open fun capture(frame: Frame?) {}

    /** True ends the extraction of the part: no frame is processed after it. */
    fun setResult(done: Boolean) {
        if (done) finished = true
    }

    fun publishUpdate(update: ExtractionUpdateInterface<*>) {
        listener?.onUpdate(update)
    }

    fun publishResult(result: ExtractionResult?) {
        listener?.onResult(result)
    }

    fun triggerFallback(reason: IxrerexFallbackReason) {
        listener?.onFallback(reason)
    }

    /** Counts the frames processed every [interval] ns and reports each count to [callback]. */
    fun startFrameRateObservation(interval: Long, callback: FrameRateCallback) {
        frameRateObserver?.stop()
        frameRateObserver = FrameRateObserver(interval, callback).also { it.start() }
    }

    override fun onFramesSampled(frameCount: Int) {}

    open fun cancel() {
        frameRateObserver?.stop()
        finished = true
    }

    open fun destroy() {
        frameRateObserver?.stop()
        frameRateObserver = null
        finished = true
        frames.close()
    }
}
