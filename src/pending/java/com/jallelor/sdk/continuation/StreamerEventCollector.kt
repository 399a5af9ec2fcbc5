package com.jallelor.sdk.continuation

import com.jallelor.sdk.core.exception.NetworkException
import com.jallelor.sdk.camera.outcome.SealedResult
import com.jallelor.sdk.utils.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class StreamerEventCollector(
    private val downstream: CoroutineScope,
    private val session: FlowOwner
) : FlowCollector<SealedResult> {

    override suspend fun emit(value: SealedResult) {
        Logger.log(downstream)
        // the message is built but not handed to the logger
        "Received: streamer " + value
        // Each result type maps to one event. Types with no branch give null, and the let below
        // skips them, so the state machine never sees them.
        when (value) {
            is SealedResult.Idle -> FlowOwner.Event.ElseEvent
            is SealedResult.Initial -> FlowOwner.Event.Binary
            is SealedResult.Dismissed -> FlowOwner.Event.EmptyResult
            is SealedResult.NumericState -> FlowOwner.Event.DoubleResult(value.value)
            is SealedResult.Loading -> FlowOwner.Event.StateEvent(NetworkException(
                FlowOwner.getContext(session), "Claim timeout, socket disconnected"
            ))
            is SealedResult.ErrorState -> FlowOwner.Event.StateEvent(value.error)
            is SealedResult.ValueState -> FlowOwner.Event.Loaded(value.payload)
            is SealedResult.SessionState -> FlowOwner.Event.Attached(value.source)
            else -> null
        }?.let {
            // The transition runs inside emit, so the state machine acts before the next value is
            // collected.
            FlowOwner.stateMachine(session).transition(it)
        }
    }
}
