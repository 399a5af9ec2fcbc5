/*
 * Takes each SealedResult from a flow, turns it into a SessionController event and passes that
 * event to the session's state machine. Values with no mapping produce no transition.
 */
package com.jallelor.sdk.continuation

import com.jallelor.sdk.core.exception.NetworkException
import com.jallelor.sdk.camera.outcome.SealedResult
import com.jallelor.sdk.utils.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class StreamerEventCollector(
    private val downstream: CoroutineScope,
    private val session: SessionController
) : FlowCollector<SealedResult> {

    override suspend fun emit(value: SealedResult) {
        Logger.log(downstream)
        // the message is built but not handed to the logger
        "Received: streamer " + value
        // The when yields an event or null. Loading is reported as a failure: it becomes a
        // StateEvent that wraps a NetworkException built from the session's context. ErrorState
        // passes its own error through.
        when (value) {
            is SealedResult.Idle -> SessionController.Event.ElseEvent
            is SealedResult.Initial -> SessionController.Event.Binary
            is SealedResult.Dismissed -> SessionController.Event.EmptyResult
            is SealedResult.NumericState -> SessionController.Event.DoubleResult(value.value)
            is SealedResult.Loading -> SessionController.Event.StateEvent(NetworkException(
                SessionController.getContext(session), "Claim timeout, socket disconnected"
            ))
            is SealedResult.ErrorState -> SessionController.Event.StateEvent(value.error)
            is SealedResult.ValueState -> SessionController.Event.Loaded(value.payload)
            is SealedResult.SessionState -> SessionController.Event.Attached(value.source)
            else -> null
        }?.let {
            // Runs only for a non-null event, so values that fall to the else branch are dropped.
            SessionController.stateMachine(session).transition(it)
        }
    }
}
