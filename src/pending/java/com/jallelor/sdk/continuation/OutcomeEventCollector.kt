/*
 * Turns encoder outcomes into state machine events on the owning SessionController, logging the
 * collecting scope first.
 */
package com.jallelor.sdk.continuation

import com.jallelor.sdk.continuation.SessionController.Event
import com.jallelor.sdk.camera.outcome.Outcome
import com.jallelor.sdk.utils.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class OutcomeEventCollector(
    private val context: CoroutineScope,
    private val owner: SessionController
) :
    FlowCollector<Outcome> {

    override suspend fun emit(value: Outcome) {
        Logger.logScope(context)
        // the message is built but not passed on
        "Received: encoder $value"
        // ErrorResult raises a StateEvent with its exception and Empty finishes the session; any
        // other Outcome leaves the machine untouched.
        when (value) {
            is Outcome.ErrorResult -> owner.machine.transition(
                Event.StateEvent(value.exception)
            )

            is Outcome.Empty -> owner.machine.transition(
                Event.Finished
            )
        }
    }
}
