/*
 * Relays camera outcomes into the owning SessionController's state machine, logging the collecting
 * scope on every emission.
 */
package com.jallelor.sdk.continuation

import com.jallelor.sdk.continuation.SessionController.Event
import com.jallelor.sdk.camera.outcome.CameraOutcome
import com.jallelor.sdk.utils.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class CameraEventCollector(
    private val context: CoroutineScope,
    private val owner: SessionController
) :
    FlowCollector<CameraOutcome> {
    override suspend fun emit(value: CameraOutcome) {
        Logger.logScope(context)
        // the message is built but not passed on
        "Received: camera $value"
        // Only an Error changes state, as a StateEvent carrying its exception; any other outcome
        // is logged and dropped.
        if (value is CameraOutcome.Error) {
            owner.machine.transition(
                Event.StateEvent(value.exception)
            )
        }
    }
}
