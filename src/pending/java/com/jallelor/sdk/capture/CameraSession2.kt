/*
 * Connects a camera controller to the SDK's flows. The constructor picks the camera facings from
 * the settings, builds the controller through CameraFactory, and reports the controller's preview
 * sizes, API and parameters. It then starts two collectors in this coroutine scope: one hands each
 * incoming SurfaceTexture to the controller, and the other forwards every CameraCommand to it.
 * Controller callbacks come back through an event sink, which passes each value to the matching
 * outgoing flow with b. The kept preview texture is the only mutable state, and it is released
 * when it is replaced or when the session stops.
 */
package com.jallelor.sdk.capture

import android.content.Context
import android.graphics.SurfaceTexture
import android.util.Size
import com.jallelor.sdk.camera.outcome.CameraCommand
import com.jallelor.sdk.camera.outcome.CameraOutcome
import com.jallelor.sdk.camera.outcome.CameraProvider
import com.jallelor.sdk.camera.outcome.SetExifData
import com.jallelor.sdk.cameray.CameraApi
import com.jallelor.sdk.cameray.CameraController
import com.jallelor.sdk.cameray.CameraFacing
import com.jallelor.sdk.cameray.CameraFactory
import com.jallelor.sdk.cameray.CameraParams
import com.jallelor.sdk.cameray.CameraSession
import com.jallelor.sdk.cameray.FrameSource
import com.jallelor.sdk.controller.CameraListener
import com.jallelor.sdk.core.SessionLogger
import com.jallelor.sdk.core.exception.CameraException
import com.jallelor.sdk.flow.DisplayUtils
import com.jallelor.sdk.logging.IPLog
import com.jallelor.sdk.preview.FrameRateTracker
import com.jallelor.sdk.session2.SessionInfo
import com.jallelor.sdk.utils.BaseCoroutineScope
import com.jallelor.sdk.utils.LogTag
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch

/**
 * Coroutines launched by this class use the dispatcher given to BaseCoroutineScope, which is
 * Dispatchers.IO unless another one is passed.
 */
class CameraSession2 private constructor(
    private val context: Context,
    private val cameraStateFlow: MutableStateFlow<CameraParams>,
    private val previewSizeFlow: MutableStateFlow<Size>,
    private val sessionFlow: SharedFlow<CameraCommand>,
    private val errorFlow: MutableSharedFlow<CameraOutcome>,
    private val cameraEventFlow: MutableSharedFlow<FrameSource>,
    private val settings: CameraListener,
    private val cameraInfoFlow: MutableStateFlow<CameraApi>,
    private val surfaceTextureFlow: SharedFlow<SurfaceTexture>,
    private val statusFlow: MutableSharedFlow<SetExifData>,
    cameraSettings: CaptureConfig.CameraSettings,
    sessionInfo: SessionInfo,
    scope: CoroutineDispatcher = Dispatchers.IO,
) : BaseCoroutineScope(scope), CameraProvider {

    /**
     * Most callbacks launch a coroutine instead of calling b directly, so the controller's calling
     * thread does not wait on the flows; onCameraClosing and onError do their work right away.
     */
    private val cameraListener = object : CameraController.EventSink {

        override fun onCameraClosing() {
            // cameraPreviewHelper is declared after this object, but its initializer runs before
            // the init block creates the controller, so it is already set before any callback can
            // arrive.
            cameraPreviewHelper.beginPause()
        }

        override fun onReady(isReady: Boolean) {
            launch {
                errorFlow.b(CameraOutcome.Ready(isReady))
            }
        }

        override fun onPreviewSizeChanged(params: CameraParams, previewSize: Size) {
            launch {
                previewSizeFlow.b(previewSize)
            }
        }

        override fun onError(errorCode: CameraController.ErrorCode, cause: Exception?) {
            // Errors reported through this callback are only logged with their code and stack
            // trace. Unlike onCameraException, they never reach errorFlow.
            IPLog.e(LogTag.of(this), errorCode.toString())
            cause?.printStackTrace()
        }

        override fun onFrame(cameraFrame: FrameSource?) {
            launch {
                // Null frames are dropped, so cameraEventFlow only receives actual frames.
                cameraFrame?.let { cameraEventFlow.b(it) }
            }
        }

        override fun onSession(session: CameraSession) {
            launch {
                statusFlow.b(SetExifData(session))
            }
        }

        override fun onCameraException(e: Exception) {
            launch {
                // The raw exception is wrapped with the context in a CameraException and sent to
                // errorFlow as CameraOutcome.Error.
                errorFlow.b(CameraOutcome.Error(CameraException(context, e)))
            }
        }

    }

    private val camera: CameraController
    private val cameraPreviewHelper = FrameRateTracker()
    private var surfaceTexture: SurfaceTexture? = null

    init {

        launch {
            // Each new texture replaces the kept one: the previous texture is released first, then
            // the new one is stored and handed to the camera.
            surfaceTextureFlow.collect { texture ->
                surfaceTexture?.release()
                surfaceTexture = texture
                setPreviewTexture(texture)
            }
        }

        // FRONT gives the factory only the front facing. Any other side gives EXTERNAL followed by
        // BACK, in that order.
        val cameraFacings = if (cameraSettings.cameraSide() == CaptureConfig.CameraSide.FRONT) {
            arrayOf(CameraFacing.FRONT)
        } else {
            arrayOf(
                CameraFacing.EXTERNAL,
                CameraFacing.BACK,
            )
        }

        camera = CameraFactory(
            sessionInfo,
            cameraListener,
            SessionLogger(sessionInfo),
            *cameraFacings,
        ).create(
            context,
            DisplayUtils.isLandscape(context),
        )

        // The settings listener receives the controller's preview sizes and API first; after that,
        // the same API and the camera parameters go to cameraInfoFlow and cameraStateFlow.
        camera.previewSizes().let(settings::setPreviewSizes)
        camera.cameraApi()
            .let(settings::applySettings)

        cameraInfoFlow.b(camera.cameraApi())
        cameraStateFlow.b(camera.cameraParams())

        launch {
            // collect runs its block for one element at a time, so commands are handled one after
            // another in the order they arrive.
            sessionFlow.collect { command ->
                camera.handle(command)
            }
        }

    }

    override fun handleCoroutineException(context: CoroutineContext, exception: Throwable) {
        // The failure is turned into CameraOutcome.Error on errorFlow before the base class's own
        // handling runs.
        errorFlow.b(CameraOutcome.Error(CameraException(this.context, exception)))
        super.handleCoroutineException(context, exception)
    }

    override fun doStop() {
        // The release is handed to camera.post rather than run directly inside doStop.
        camera.post {
            // Failures while releasing the preview texture are ignored.
            try {
                surfaceTexture?.release()
                surfaceTexture = null
            } catch (e: Exception) {
                return@post
            }
        }
    }

    /** Keeps [texture] as the preview texture, releasing the one it replaces. */
    fun setSurfaceTexture(texture: SurfaceTexture) {
        surfaceTexture?.release()
        surfaceTexture = texture
    }

    /** Hands the kept preview texture, if any, to the camera. */
    fun attachPreview() {
        // Does nothing when no texture has been kept yet, or after doStop has cleared it.
        surfaceTexture?.let { setPreviewTexture(it) }
    }

    private fun setPreviewTexture(surfaceTexture: SurfaceTexture) {
        camera.setPreviewTexture(surfaceTexture)
    }

}
