package com.ixrerex.core.extraction

/** The codes of the updates that an extraction client publishes to its scan part while it runs. */
object ExtractionUpdateState {
    const val holdStill = 0
    const val holdStraight = 1
    const val moveCloser = 2
    const val tooClose = 3
    const val centerId = 4
    const val flash = 5
    const val shotTaken = 6
    const val skipImage = 7
    const val saveImage = 8
    const val saveHighResolutionImage = 9
    const val documentClassified = 10
    const val resetOverlay = 11
}
