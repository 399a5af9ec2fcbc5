/*
 * Wraps a rebuildable AnalysisEngine behind the FrameAnalyzer interface, tied to the camera,
 * session and result flows passed in. Coroutines started in init rebuild the engine whenever those
 * flows emit, and frame calls are handed to whichever engine was built last. Engine outcomes and
 * coroutine failures are passed to errorEvents as LightingModel values. A light sensor listener
 * runs from construction until doStop.
 */
package com.jallelor.sdk.capture

import android.content.Context
import android.graphics.Bitmap
import com.jallelor.sdk.analysis.AnalysisEngine
import com.jallelor.sdk.analysis.CaptureSession
import com.jallelor.sdk.cameray.CameraApi
import com.jallelor.sdk.core.AnalysisSettings
import com.jallelor.sdk.face.model.FaceFeature
import com.jallelor.sdk.session2.SessionInfo
import com.jallelor.sdk.camera.outcome.CameraSettings2
import com.jallelor.sdk.camera.outcome.FrameAnalyzer
import com.jallelor.sdk.camera.outcome.LightingModel
import com.jallelor.sdk.result.CaptureResult
import com.jallelor.sdk.throw_.LightSensorListener
import com.jallelor.sdk.session.Session
import com.jallelor.sdk.utils.BaseCoroutineScope
import ir.e0_2
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlin.coroutines.CoroutineContext

internal class FaceCaptureScope(
    private val context: Context,
    private val stateFlow: StateFlow<Session?>,
    private val errorEvents: MutableSharedFlow<LightingModel>,
    private val cameraState: StateFlow<out CameraApi?>,
    private val resultFlow: SharedFlow<out CameraSettings2?>,
    private val settings: SessionInfo,
    dispatcher: CoroutineDispatcher = Dispatchers.Default
) : FrameAnalyzer, BaseCoroutineScope(dispatcher) {

    private val analyzer = LightSensorListener(context)
    /**
     * Stays null until updateEngine sees both a camera and a session, so the frame, id and quality
     * members return null until then.
     */
    private var engine: AnalysisEngine? = null

    private val callback = object : AnalysisEngine.Listener {
        override fun onSuccess() {
            // Each callback launches on this scope and calls b on errorEvents, instead of calling
            // it directly from the engine's callback.
            launch { errorEvents.b(SuccessStreamSession) }
        }

        override fun onFailure() {
            launch { errorEvents.b(FailureStreamSession(false)) }
        }
    }

    init {
        launch {
            // combine runs its block only after both wrapped flows have emitted once; the pair it
            // builds is ignored, because updateEngine rereads both .value fields.
            combine(e0_2(cameraState), e0_2(stateFlow)) { camera, session ->
                camera to session
            }.collect {
                updateEngine()
            }
        }
        launch {
            // Each emission, whatever its value, builds a fresh engine for the current camera and
            // session.
            resultFlow.collect {
                updateEngine()
            }
        }
        analyzer.startListening()
    }

    // Builds the analysis engine once both the camera and the session are available.
    private fun updateEngine() {
        // If either value is null, the method returns early and any earlier engine stays in use.
        val camera = cameraState.value ?: return
        val session = stateFlow.value ?: return
        engine = CaptureSession(
            context = context,
            camera = camera,
            config = session.analysisConfig(),
            listener = callback,
            settings = AnalysisSettings(settings)
        )
    }

    /** The events the scope reports its lighting outcome on. */
    val eventError: MutableSharedFlow<LightingModel> get() = errorEvents

    /** A new result arrived: the engine is built again for the current camera and session. */
    fun handleSignal() {
        updateEngine()
    }

    override fun analyzeFrame(frame: Bitmap, score: FaceFeature?): CaptureResult? {
        return engine?.analyzeFrame(frame, score)
    }

    override fun getFrame(): Bitmap? = engine?.let { it.previewBitmap }

    override fun getFrameId(): String? = engine?.let { it.sessionId }

    /**
     * Gives the light sensor's lux reading rather than a value from the engine.
     */
    override val score: Float
        get() = analyzer.lux

    override val quality: Double?
        get() = engine?.luminance

    override fun doStop() {
        analyzer.stopListening()
    }

    override fun handleCoroutineException(context: CoroutineContext, exception: Throwable) {
        // Wraps the exception as LightingModel.Error for errorEvents before the base class handles
        // it.
        errorEvents.b(LightingModel.Error(exception))
        super.handleCoroutineException(context, exception)
    }
}
