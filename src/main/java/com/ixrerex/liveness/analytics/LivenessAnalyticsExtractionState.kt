/*
 * Converts integer update codes from the extraction engine into liveness analytics states, and
 * returns null for any code outside the five mapped ones.
 */
package com.ixrerex.liveness.analytics

import com.ixrerex.core.extraction.ExtractionUpdateState
import com.ixrerex.core.extraction.liveness.extraction.LivenessUpdateState
import ixrerex.liveness.LivenessExtractionState

internal class LivenessAnalyticsExtractionState {
    companion object {
        /**
         * Hold-still comes from the generic ExtractionUpdateState, while the other four codes come
         * from LivenessUpdateState; if two constants share a value, the earlier branch wins.
         */
        fun fromExtractionUpdate(updateState: Int): LivenessExtractionState? =
            when (updateState) {
                LivenessUpdateState.centerFace -> LivenessExtractionState.CENTER_FACE
                LivenessUpdateState.faceTooClose -> LivenessExtractionState.FACE_TOO_CLOSE
                LivenessUpdateState.moveFaceCloser -> LivenessExtractionState.MOVE_FACE_CLOSER
                LivenessUpdateState.levelEyesAndDevice -> LivenessExtractionState.LEVEL_EYES_AND_DEVICE
                ExtractionUpdateState.holdStill -> LivenessExtractionState.HOLD_STILL
                else -> null
            }
    }
}
