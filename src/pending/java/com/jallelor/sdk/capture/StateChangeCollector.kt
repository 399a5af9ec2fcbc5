/*
 * Flow collector that maps countdown events onto the session's break: loading, timeout and
 * cancellation each lead to breakEvent(), while other events are ignored.
 */
package com.jallelor.sdk.capture

import com.jallelor.sdk.camera.outcome.CountdownEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class StateChangeCollector(private val owner: CameraSession, private val scope: CoroutineScope) :
    FlowCollector<CountdownEvent> {
    override suspend fun emit(value: CountdownEvent) {
        when (value) {
            // With an active face session the break is postponed by three seconds
            CountdownEvent.Loading -> if (owner.faceSession.isActive()) {
                // Launching in the supplied scope lets emit return at once, and cancelling that
                // scope before the delay ends drops the break.
                scope.launch { delay(3_000); owner.breakEvent() }
            } else {
                owner.breakEvent()
            }
            CountdownEvent.ErrorTimeout -> owner.breakEvent()
            CountdownEvent.Cancelled -> owner.breakEvent()
            else -> Unit
        }
    }
}
