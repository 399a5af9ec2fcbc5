package com.jallelor.sdk.continuation

import android.util.Size
import kotlinx.coroutines.flow.FlowCollector as ValueCollector

/**
 * Collects sizes from a flow and turns each one into a Begin event on the owner.
 */
class NewStateCollector(private val outer: SessionController) : ValueCollector<Size> {

    // Every emitted size only starts the owner's state machine; the value itself is not used
    override suspend fun emit(value: Size) {
        outer.stateMachine.transition(SessionController.Event.Begin)
    }

}
