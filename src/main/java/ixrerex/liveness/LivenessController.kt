package ixrerex.liveness

import com.ixrerex.core.extraction.ExtractionUpdateInterface
import com.ixrerex.core.models.LivenessSettingsModel
import com.ixrerex.core.overlay.Overlay
import com.ixrerex.sdk.enums.IxrerexFallbackReason
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Drives the liveness capture of its client: the capture state, the overlay the updates are drawn on, and the timer
 * that falls back to another way of taking the face when none is found in time ([LivenessSettingsModel.fallbackTimeInS]).
 */
class LivenessController(private val client: LivenessExtractionClient, val config: LivenessSettingsModel) {

    var captureState = CaptureState.NO_FACE

    var overlay: Overlay? = null

    private var fallbackTimer: Job? = null

    /** Starts the fallback timer anew. */
    fun startFallbackTimer() {
        fallbackTimer?.cancel()
        fallbackTimer = client.mainScope.launch { LivenessTimeoutFallback(this@LivenessController).run() }
    }

    fun stopFallbackTimer() {
        fallbackTimer?.cancel()
        fallbackTimer = null
    }

    /** Draws the update on the overlay, on the main thread. */
    fun updateOverlay(update: ExtractionUpdateInterface<*>) {
        client.mainScope.launch(Dispatchers.Main) { OverlayUpdateAction(this@LivenessController, update).invoke() }
    }

    fun fallback(reason: IxrerexFallbackReason) {
        stopFallbackTimer()
        client.triggerFallback(reason)
    }

    companion object {
        @JvmStatic
        fun getOverlay(controller: LivenessController): Overlay? = controller.overlay
    }
}
