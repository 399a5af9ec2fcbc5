package ixrerex.liveness

import android.content.Context
import android.graphics.Rect
import com.ixrerex.commons.camera.CameraSettings
import com.ixrerex.commons.camera.Frame
import com.ixrerex.core.extraction.ExtractionClient
import com.ixrerex.core.extraction.ExtractionUpdateInterface
import com.ixrerex.core.extraction.liveness.extraction.LivenessUpdateState
import com.ixrerex.core.model.StaticModel
import com.ixrerex.core.models.LivenessSettingsModel
import com.ixrerex.core.persistence.DataManager
import com.ixrerex.liveness.DaClient
import kotlinx.coroutines.launch

/**
 * The client of the liveness check. Capturing starts half a second after init; until a face is found it asks the
 * user to center the face, pausing between hints, and its controller falls back when no face is found in time.
 * The face analysis itself is the native analyser's ([DaClient]).
 */
class LivenessExtractionClient(context: Context) : ExtractionClient(context) {

    var controller = LivenessController(this, LivenessSettingsModel())
        private set

    /** True while a hint is shown; frames are not looked at then. */
    var isWaiting = false

    /** True once the initial delay has passed. */
    var isCapturing = false

    override fun configure(dataManager: DataManager, configurationModel: StaticModel) {
        super.configure(dataManager, configurationModel)
        controller = LivenessController(this, dataManager[LivenessSettingsModel::class.java])
    }

    override fun init() {
        super.init()
        isCapturing = false
        isWaiting = false
        mainScope.launch { InitialDelayCapture(this@LivenessExtractionClient).run() }
        controller.startFallbackTimer()
        ResetOverlayCallback(this).invoke()
    }

    override fun shouldFeed(): Boolean = isCapturing && !isWaiting

    override fun process(frame: Frame, cameraSettings: CameraSettings, extractionArea: Rect) {
        if (!isCapturing || isWaiting) {
            setResult(false)
            return
        }
        // No face analyser runs here, so no face is ever found: the user is asked to center the face.
        if (controller.captureState == CaptureState.NO_FACE) {
            sendUpdate(ExtractionUpdateInterface.build(LivenessUpdateState.centerFace, null), true)
        }
        setResult(false)
    }

    /** Publishes the update and draws it; [pause] holds the frames back for [HINT_PAUSE_MS] so the hint can be read. */
    fun sendUpdate(update: ExtractionUpdateInterface<*>, pause: Boolean) {
        publishUpdate(update)
        controller.updateOverlay(update)
        if (pause) {
            isWaiting = true
            mainScope.launch { DelayedAction(HINT_PAUSE_MS, this@LivenessExtractionClient) {}.run() }
        }
    }

    override fun cancel() {
        controller.stopFallbackTimer()
        super.cancel()
    }

    override fun destroy() {
        controller.stopFallbackTimer()
        DeinitLivenessAction.INSTANCE.invoke()
        super.destroy()
    }

    companion object {
        const val HINT_PAUSE_MS = 1000L
    }
}
