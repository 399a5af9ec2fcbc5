/*
 * Takes each ErrorResult from a flow, wraps the error event's exception in a StateEvent and hands
 * it to the session's state machine as a transition.
 */
package com.jallelor.sdk.continuation

import com.jallelor.sdk.camera.outcome.ErrorResult
import com.jallelor.sdk.utils.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class ScannerEventCollector(
    private val downstream: CoroutineScope,
    private val session: SessionController
) : FlowCollector<ErrorResult> {

    override suspend fun emit(value: ErrorResult) {
        Logger.log(downstream)
        // the message is built but not handed to the logger
        "Received: scanner " + value
        // There is no else branch, so every ErrorResult subtype must be covered here; a new
        // subtype has to be mapped before this compiles.
        val event = when (value) {
            is ErrorResult.ErrorEvent -> SessionController.Event.StateEvent(value.exception)
        }
        SessionController.stateMachine(session).transition(event)
    }
}
