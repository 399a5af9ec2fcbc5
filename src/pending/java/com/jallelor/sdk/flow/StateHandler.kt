/*
 * Turns one face-tracking frame result into overlay updates: ready results start or finish the
 * liveness scan, capture results draw debug shapes, idle hides the debug overlay, errors mark the
 * face result, and timeouts move to the supplementary-frame step. Create one per result, then call
 * run.
 */
package com.jallelor.sdk.flow

import android.view.View
import com.jallelor.sdk.camera.outcome.FaceTracker
import com.jallelor.sdk.session2.FaceResult

internal class StateHandler constructor(
  private val state: FaceTracker.FrameResult,
  private val session: OverlayRenderer
) {

  /**
   * The type checks run in order, and a result matching none of them changes nothing.
   */
  fun run() {
    if (state is FaceTracker.FrameResult.ReadyState) {
      // A not-ready result keeps scanning, while a ready one ends the scan and marks the face
      // result finished.
      if (!state.isReady()) {
        session.beginScan()
        session.setStep(OverlayRenderer.LivenessStep.LIVENESS_SCAN)
      } else {
        session.endScan()
        session.setStep(OverlayRenderer.LivenessStep.LIVENESS_FINISH)
        (session.currentFaceResult() ?: throw UninitializedPropertyAccessException("lateinit property  has not been initialized")).setStatus(FaceResult.Status.FINISHED)
      }
    } else if (state is FaceTracker.FrameResult.CaptureState) {
      // The overlay is shown and given all four shapes before refresh redraws it.
      val layout = (session.fullScreenBinding() ?: throw UninitializedPropertyAccessException("lateinit property  has not been initialized")).livenessDebugOverlay
      layout.visibility = View.VISIBLE
      layout.setGreenRect(state.greenRect())
      layout.setRedRect(state.redRect())
      layout.setBounds(state.bounds())
      layout.setMagentaRect(state.magentaRect())
      layout.refresh()
    } else if (state is FaceTracker.FrameResult.IdleState) {
      (session.fullScreenBinding() ?: throw UninitializedPropertyAccessException("lateinit property  has not been initialized")).livenessDebugOverlay.setVisibility(View.GONE)
    } else if (state is FaceTracker.FrameResult.ErrorState) {
      (session.currentFaceResult() ?: throw UninitializedPropertyAccessException("lateinit property  has not been initialized")).setStatus(FaceResult.Status.ERROR)
    } else if (state is FaceTracker.FrameResult.TimeoutState) {
      session.setStep(OverlayRenderer.LivenessStep.LIVENESS_SUPPLEMENTARY_FRAME)
    }
  }
}
