package ixrerex.liveness

import com.ixrerex.core.extraction.ExtractionUpdateInterface
import com.ixrerex.core.extraction.ExtractionUpdateState

/**
 * Reads the capture state when invoked, not when constructed, so each overlay reset follows the
 * state at that moment.
 */
internal class ResetOverlayCallback(private val owner: LivenessExtractionClient) : Function0<Unit> {
    override fun invoke() {
        val currentState = owner.controller.captureState
        // Overlay scale depends on the current capture state; no state uses the full scale
        val scale = if (currentState == CaptureState.NO_FACE) 0.85f else 1.0f
        owner.sendUpdate(ExtractionUpdateInterface.build(ExtractionUpdateState.resetOverlay, scale), false)
    }
}
