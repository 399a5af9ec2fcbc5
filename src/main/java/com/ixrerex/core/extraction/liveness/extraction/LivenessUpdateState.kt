package com.ixrerex.core.extraction.liveness.extraction

/** The update codes of the liveness check, next to the general ones of ExtractionUpdateState. */
object LivenessUpdateState {
    const val centerFace = 100
    const val faceTooClose = 101
    const val moveFaceCloser = 102
    const val levelEyesAndDevice = 103
}
