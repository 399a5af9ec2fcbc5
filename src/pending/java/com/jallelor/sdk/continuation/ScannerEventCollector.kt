package com.jallelor.sdk.continuation

import com.jallelor.sdk.camera.outcome.ErrorResult
import com.jallelor.sdk.utils.Logger
import er.h0_2
import ir.e_2

internal class ScannerEventCollector(
    private val downstream: h0_2,
    private val session: FlowOwner
) : e_2<ErrorResult> {

    override suspend fun emit(value: ErrorResult) {
        Logger.log(downstream)
        // the message is built but not handed to the logger
        "Received: scanner " + value
        // This when has a single branch, so every ErrorResult reaches the state machine as a
        // StateEvent carrying its exception.
        val event = when (value) {
            is ErrorResult.ErrorEvent -> FlowOwner.Event.StateEvent(value.exception)
        }
        FlowOwner.stateMachine(session).transition(event)
    }
}
