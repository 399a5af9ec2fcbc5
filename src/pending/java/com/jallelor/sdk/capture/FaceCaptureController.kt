/*
 * Turns camera frames into face-capture events for a subclass. An init coroutine collects
 * orientation updates, combines each with the camera's own orientation, stores it and publishes
 * camera settings; until the first one arrives, processFrame2 drops frames and processWithRetry
 * publishes no bitmap. processFrame2 crops a frame, detects face features, publishes them and
 * hands frame, crop and feature to the subclass's analyzeFrame. A JalleLorException from
 * analyzeFrame becomes an error event, and uncaught failures in this scope are wrapped as
 * UnexpectedErrorException. processWithRetry samples frames at a fixed interval and publishes a
 * cropped bitmap when the session gate allows detection.
 */
package com.jallelor.sdk.capture

import android.content.Context
import android.graphics.Bitmap
import com.jallelor.sdk.camera.outcome.ErrorResult
import com.jallelor.sdk.camera.outcome.FeatureDetector
import com.jallelor.sdk.camera.outcome.FrameSink
import com.jallelor.sdk.camera.outcome.Message
import com.jallelor.sdk.cameray.CameraParams
import com.jallelor.sdk.cameray.FrameSource
import com.jallelor.sdk.cameray.Orientation
import com.jallelor.sdk.core.SessionState
import com.jallelor.sdk.core.exception.JalleLorException
import com.jallelor.sdk.core.exception.UnexpectedErrorException
import com.jallelor.sdk.face.model.FaceFeature
import com.jallelor.sdk.session.Session
import com.jallelor.sdk.utils.BaseCoroutineScope
import com.jallelor.sdk.utils.BitmapCrop
import com.jallelor.sdk.utils.Logger
import com.jallelor.sdk.utils.OrientationUtils
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch

abstract class FaceCaptureController(
    private val context: Context,
    private val camera: CameraParams,
    private val detectionGate: Session,
    private val faceAnalyzer: FeatureDetector,
    private val orientationFlow: StateFlow<Orientation>,
    private val errorChannel: MutableSharedFlow<ErrorResult>,
    private val resultChannel: MutableSharedFlow<Message>,
    private val featureChannel: MutableSharedFlow<FaceFeature?>,
    private val bitmapChannel: MutableStateFlow<Bitmap?>,
    parentContext: CoroutineDispatcher
) : BaseCoroutineScope(parentContext), FrameSink {

    // 帧计数,与 intervalFrames 比较
    private var retryCount: Int = 0

    private var orientation: Orientation? = null // null = 尚未收到 Orientation

    val sessionState: SessionState = SessionState()

    init {
        // Collection runs in this scope's coroutine, so orientation stays null until that
        // coroutine has received a first value.
        launch {
            orientationFlow.collect(OrientationEmitter(this@FaceCaptureController))
        }
    }

    suspend fun processFrame2(frame: FrameSource){
        // orientation 未就绪 → 丢帧
        val o = orientation ?: return

        // The crop uses the combined orientation read above; a null crop is reported as an error
        // and the frame goes no further.
        val bitmap = BitmapCrop.crop(frame.getThumbnail(frameCount), o)
            ?: return emitError(
                UnexpectedErrorException(context, "Bitmap can not be null")
            )

        val feature = faceAnalyzer.detectFeatures(bitmap)
        // Emitting in its own coroutine means processFrame2 does not wait on featureChannel's
        // subscribers before analyzeFrame; a null feature is emitted as well.
        launch {
            Logger.logScope(this)
            "FACE ${feature ?: "not found"}"
            featureChannel.emit(feature)
        }
        // Only JalleLorException is turned into an error event here. Any other throwable goes to
        // handleCoroutineException.
        try {
            analyzeFrame(frame, bitmap, feature)
        } catch (ex: JalleLorException) {
            ex.printStackTrace()
            emitError(ex)
        }
    }
    suspend fun emitError(exception: JalleLorException) {
        errorChannel.emit(ErrorResult.ErrorEvent(exception))
    }

    /** Reports [exception] as an error event of the capture. */
    suspend fun reportError(exception: JalleLorException) {
        emitError(exception)
    }

    abstract suspend fun analyzeFrame(
        frame: FrameSource,
        portrait: Bitmap,
        feature: FaceFeature?
    )

    override fun handleCoroutineException(
        coroutineContext: CoroutineContext,
        throwable: Throwable,
    ) {
        // tryEmit is used because this method cannot suspend; if errorChannel's buffer is full,
        // the event is dropped.
        errorChannel.tryEmit(
            ErrorResult.ErrorEvent(
                UnexpectedErrorException(context, throwable)
            )
        )
        // The throwable is still passed to the base scope's handling after the error event is
        // offered.
        super.handleCoroutineException(coroutineContext, throwable)
    }

    /**
     * Counts every call. It continues only on the call where the running count equals
     * intervalFrames exactly, then resets the count, so with a positive interval this happens
     * once every intervalFrames calls.
     */
    fun processWithRetry(bitmap: FrameSource, intervalFrames: Int): Any? {
        retryCount++
        // 仅当计数恰好到达 intervalFrames 时才继续
        if (retryCount != intervalFrames) {
            return Unit
        }
        retryCount = 0
        // The gate is checked after the count reset, so a disabled gate still uses up that sampled
        // frame.
        if (!detectionGate.isDetectionEnabled()) return Unit
        launch {
            // Orientation is read when the coroutine runs, not when this method was called; if it
            // is still null, nothing is emitted.
            orientation?.let {
                // bitmapChannel is a StateFlow, so it holds only the latest crop, and a null crop
                // replaces it with null.
                bitmapChannel.emit(BitmapCrop.crop(bitmap.bitmap, it))
            }
        }
        return Unit
    }

    /**
     * owner is the instance whose orientation field receives each combined value.
     */
    private inner class OrientationEmitter(private val owner: FaceCaptureController) : FlowCollector<Orientation> {
        override suspend fun emit(value: Orientation) {
            // The camera's fixed orientation is combined with each incoming orientation, and the
            // stored result is what every later crop uses.
            val resultOrientation = OrientationUtils.combine(camera.orientation,value)
            owner.orientation=resultOrientation
            // Every orientation change republishes the lens facing with the new combined rotation
            // in degrees.
            resultChannel.emit(Message.CameraSettings2(camera.lensFacing, resultOrientation.degrees))
        }
    }

    companion object {
        /** The Android context [controller] builds its exceptions with. */
        fun errorContext(controller: FaceCaptureController): Context = controller.context
    }
}
