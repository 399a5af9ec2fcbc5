package com.jallelor.sdk.capture

import android.graphics.Rect
import android.graphics.RectF
import com.jallelor.sdk.camera.outcome.CropRegion
import com.jallelor.sdk.camera.outcome.ErrorState
import com.jallelor.sdk.camera.outcome.ReadyState

/**
 * Emits a [CropRegion] to the [CaptureController] region flow, then a [ReadyState] of false
 * to its state flow.
 *
 * An [ErrorState] is also emitted to the state flow when the face session reports
 * that it is active.
 */
internal class RegionEmitter(
    private val session: CaptureController,
    private val bounds: Rect,
    private val boundsF: RectF
) {
    suspend fun emit() {
        session.regionFlow.emit(CropRegion(bounds, boundsF))
        // The crop region is always emitted before the state changes, so a collector of both flows
        // sees the new region ahead of the not-ready state.
        session.stateFlow.emit(ReadyState(false))
        // Checked after the two emissions, so an error state follows the not-ready state rather
        // than replacing it.
        if (session.faceSession.isActive) {
            session.stateFlow.emit(ErrorState)
        }
    }
}
