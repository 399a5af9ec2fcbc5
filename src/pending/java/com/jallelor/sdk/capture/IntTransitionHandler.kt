/*
 * Picks the transition from DoState when an IntEvent arrives, checking the outer CameraSession's
 * face session and capture result at each call. StateRegistrar pairs it with IntEvent.
 */
package com.jallelor.sdk.capture

import com.jallelor.sdk.capture.CameraSession.Effect
import com.jallelor.sdk.capture.CameraSession.Event
import com.jallelor.sdk.capture.CameraSession.State
import com.tinder.StateMachine

internal class IntTransitionHandler(
    private val outer: CameraSession,
    private val scope: StateMachine.a_2<State, Event, Effect>.a_3<State.DoState>
) : Function2<State.DoState, Event.IntEvent, StateMachine.Graph.State.TransitionTo<State, Effect>> {

    override fun invoke(
        doState: State.DoState,
        intEvent: Event.IntEvent,
    ): StateMachine.Graph.State.TransitionTo<State, Effect> {
        // Moves to NewState when the session is done or the capture result is final; otherwise stays put.
        return if (CameraSession.faceSession(outer).isDone() || CameraSession.captureResult(outer)?.isFinal() == true) {
            // The face-session check runs first and short-circuits, so captureResult is only read
            // when that session is not done.
            scope.b(doState, CameraSession.State.NewState, CameraSession.Effect.IntEffect)
        } else {
            // Passes doState as both source and target with a null effect, and a null
            // captureResult also ends up here.
            scope.b(doState, doState, null)
        }
    }
}
