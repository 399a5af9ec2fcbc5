/*
 * Runs a per-frame state machine that decides when a steadily held, well-aligned document can be
 * captured. Each process call records its result in state. Frames with invalid corners,
 * misalignment or too much movement reset the hold timer. A document that stays valid and steady
 * for holdTimeMillis gives TakePicture, and the call after that gives Finished.
 */
package com.ixrerex.core.extraction.docfinder.processor

import android.graphics.Rect
import android.os.SystemClock
import com.ixrerex.core.extraction.docfinder.extraction.CornerPoints

class BaseImageProcessor(
        private val holdTimeMillis: Long = 1500
) : DocumentAlignmentProcessor() {

    var state: ProcessorState = ProcessorState.Ready

    private var lastCorners = CornerPoints()
    /**
     * A value of -1 means no hold is running; otherwise it holds the uptime in milliseconds when
     * steady alignment began.
     */
    private var holdStartTime: Long = -1

    override fun process(corners: CornerPoints, extractionArea: Rect, isPortrait: Boolean): ProcessorState {
        // The frame after TakePicture ends the run, whatever corners it carries.
        if (state is ProcessorState.TakePicture) {
            return ProcessorState.Finished.also { state = it }
        }

        with(corners) {
            if (!isValid()) {
                lastCorners = CornerPoints()
                holdStartTime = -1
                return ProcessorState.AlignmentProcessorState.CenterId.also { state = it }
            }

            val alignmentProcessorState = checkDocumentAlignment(corners, extractionArea, isPortrait)
            if (alignmentProcessorState !is ProcessorState.AlignmentProcessorState.Valid) {
                lastCorners = corners
                holdStartTime = -1
                return alignmentProcessorState.also { state = it }
            }

            // Document moved too much since the last frame
            if (topEdge * 0.1f <= lastCorners.averageDistance(corners)) {
                lastCorners = corners
                holdStartTime = -1
                return ProcessorState.AlignmentProcessorState.Invalid.also { state = it }
            }

            if (holdStartTime < 0) {
                holdStartTime = SystemClock.uptimeMillis()
            }

            // With the default 1500 ms, a hold started at uptime 10000 gives HoldStill until
            // uptime 11500, then TakePicture.
            return if (holdStartTime > 0 && SystemClock.uptimeMillis() - holdStartTime >= holdTimeMillis) {
                ProcessorState.TakePicture.also { state = it }
            } else {
                ProcessorState.HoldStill.also { state = it }
            }
        }
    }
}
