/*
 * Turns each non-null message from a flow into a path state and applies it to the overlay on the
 * main dispatcher.
 */
package com.jallelor.sdk.flow

import com.jallelor.sdk.camera.outcome.FaceTracker.Message
import com.jallelor.sdk.camera.toPathState
import com.jallelor.sdk.utils.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

internal class MessageCollector(private val scope: CoroutineScope, private val owner: BlurOverlayView) : FlowCollector<Message?> {

    override suspend fun emit(value: Message?) {
        // A null message is skipped, so the overlay keeps its last path state.
        if (value != null) {
            Logger.checkScope(scope)
            // emit suspends until the overlay update on Main returns.
            withContext(Dispatchers.Main) {
                owner.applyPathState(toPathState(value))
            }
        }
    }
}
