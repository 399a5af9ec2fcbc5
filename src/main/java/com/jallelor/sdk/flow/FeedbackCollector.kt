/*
 * Reacts to each collected feedback value: a ready value pushes true to the overlay's result flow,
 * a no-op value calls its no-op handler, and other kinds are ignored.
 */
package com.jallelor.sdk.flow

import com.jallelor.sdk.camera.outcome.Feedback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class FeedbackCollector(private val hub: BlurOverlayView) : FlowCollector<Feedback> {
    override suspend fun emit(feedback: Feedback) {
        // Overlay calls run on the main dispatcher, and emit suspends until they finish.
        withContext(Dispatchers.Main) {
            when (feedback) {
                is Feedback.ReadyFeedback -> {
                    hub.resultFlow().emit(true)
                }
                is Feedback.NoOpFeedback -> {
                    hub.handleNoOp()
                }
                else -> {
                    // Other feedback needs no action
                }
            }
        }
    }
}
