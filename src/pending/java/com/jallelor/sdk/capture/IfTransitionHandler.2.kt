package com.jallelor.sdk.capture

import com.jallelor.sdk.capture.CameraSession.Effect
import com.jallelor.sdk.capture.CameraSession.Event
import com.jallelor.sdk.capture.CameraSession.State
import com.tinder.StateMachine

/**
 * Handles IfEvent while in DoState, built on the DoState scope passed in by StateRegistrar.
 */
internal class IfTransitionHandler(private val scope: StateMachine.a_2<State, Event, Effect>.a_3<State.DoState>) : Function2<State.DoState, Event.IfEvent, StateMachine.Graph.State.TransitionTo<State, Effect>> {
    override fun invoke(
        doState: State.DoState,
        ifEvent: Event.IfEvent,
    ): StateMachine.Graph.State.TransitionTo<State, Effect> {
        // Source and target are the same DoState, so the machine stays put and only emits
        // ForEffect carrying the event's payload.
        return scope.b(doState, doState, CameraSession.Effect.ForEffect(ifEvent.payload()))
    }
}
