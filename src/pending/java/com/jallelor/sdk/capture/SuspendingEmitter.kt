/*
 * Forwards collected frame samples to the owning FrameRecorder's drain queue, prepending any
 * stashed header sample to the next non-header one, and shares the recorder's lastResult,
 * frameCount and pendingFrames state.
 */
package com.jallelor.sdk.capture

import com.jallelor.sdk.codec2.FrameSample
import kotlinx.coroutines.flow.FlowCollector

internal class SuspendingEmitter(
    private val owner: FrameRecorder,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A value that is not a FrameSample throws ClassCastException here.
        value as FrameSample
        // A header sample is held back and prepended to the next sample.
        if (value.isHeader()) {
            owner.lastResult = value
            return
        }
        val prevEncryptionResult = owner.lastResult
        val peekedFrame = owner.pendingFrames.peek()
        var isFinalForwarded = false
        // Only a non-supplementary pending frame is counted; for example, frameCount 4 with
        // lastSequence 5 becomes 5 and marks this forward final.
        if (peekedFrame != null && !peekedFrame.isSupplementary()) {
            owner.frameCount++
            isFinalForwarded = owner.frameCount == owner.lastSequence
        }
        if (prevEncryptionResult != null) {
            owner.forwardDrainQueue(
                FrameRecorder.concatBytes(prevEncryptionResult.bytes, value.bytes),
                isFinalForwarded,
            )
            // Cleared so the stashed header is prepended only once.
            owner.lastResult = null
        } else {
            owner.forwardDrainQueue(value.bytes, isFinalForwarded)
        }
    }
}
