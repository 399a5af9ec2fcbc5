package com.jallelor.sdk.continuation

import com.jallelor.sdk.Canceler
import com.jallelor.sdk.continuation.SessionController.Event
import com.jallelor.sdk.camera.outcome.Result2 as Result
import com.jallelor.sdk.utils.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each view Result onto a SessionController state machine event, so the view flow's outcome decides
 * how the session ends or detaches.
 */
internal class ViewEventCollector(
    private val context: CoroutineScope,
    private val owner: SessionController
) :
    FlowCollector<Result> {
    override suspend fun emit(value: Result) {
        Logger.logScope(context)
        // the message is built but not passed on
        "Received: view $value"
        when (value) {
            is Result.Error -> owner.machine.transition(
                Event.StateEvent(value.exception)
            )

            is Result.Loading -> owner.machine.transition(
                Event.Detached
            )

            is Result.Success -> owner.machine.transition(Event.Canceled(Canceler.USER))
        }

    }
}
