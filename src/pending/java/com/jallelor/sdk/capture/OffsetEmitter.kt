package com.jallelor.sdk.capture

import com.jallelor.sdk.camera.outcome.OffsetSample

/**
 * Emits an [OffsetSample] built from the two offset values to the [CaptureController]
 * offset flow.
 */
internal class OffsetEmitter(
    private val session: CaptureController,
    private val offsetX: Double,
    private val offsetY: Double
) {
    /**
     * Suspends until the offset flow accepts the sample, so the caller resumes only after it has
     * been emitted; the two values are sent unchanged, in X then Y order.
     */
    suspend fun emit() {
        session.offsetFlow.emit(OffsetSample(offsetX, offsetY))
    }
}
