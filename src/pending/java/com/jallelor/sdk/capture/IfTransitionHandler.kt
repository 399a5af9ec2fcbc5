package com.jallelor.sdk.capture

import com.jallelor.sdk.capture.CameraSession.Effect
import com.jallelor.sdk.capture.CameraSession.Event
import com.jallelor.sdk.capture.CameraSession.State
import com.tinder.StateMachine

/**
 * Handles `IfEvent` events while in `NewState`.
 *
 * The transition keeps the machine in `NewState` and carries a `ReadyEvent` side effect.
 *
 * @property stateBuilder The definition builder of `NewState`.
 */
internal class IfTransitionHandler(
  private val stateBuilder: StateMachine.GraphBuilder<Session.IdleState, Session.Event, Session.ReadyState>.StateDefinitionBuilder<Session.IdleState.NewState>
) : (Session.IdleState.NewState, Session.Event.IfEvent) -> StateMachine.Graph.State.TransitionTo<Session.IdleState, Session.ReadyState> {
  /**
   * Creates a transition for an `IfEvent` while in the `NewState`.
   *
   * @param fromState The `NewState` from which the transition originates.
   * @param eventIfValid The `IfEvent` that triggers the transition.
   * @return A [StateMachine.Graph.State.TransitionTo] back to `fromState` with a `ReadyEvent` side effect.
   */
  override fun invoke(fromState: Session.IdleState.NewState, eventIfValid: Session.Event.IfEvent):
      StateMachine.Graph.State.TransitionTo<Session.IdleState, Session.ReadyState> {
    // The target is fromState itself, so an IfEvent never moves the machine out of NewState. Only
    // the event's frame is carried into the ReadyEvent side effect; the rest of the IfEvent is
    // dropped here.
    return with(stateBuilder) { fromState.transitionTo(fromState, Session.ReadyState.ReadyEvent(eventIfValid.frame)) }
  }
}

/**
 * Handles IfEvent while in DoState, built on the DoState scope passed in by StateRegistrar.
 */
internal class DoStateIfTransitionHandler(private val scope: StateMachine.a_2<State, Event, Effect>.a_3<State.DoState>) : Function2<State.DoState, Event.IfEvent, StateMachine.Graph.State.TransitionTo<State, Effect>> {
    override fun invoke(
        doState: State.DoState,
        ifEvent: Event.IfEvent,
    ): StateMachine.Graph.State.TransitionTo<State, Effect> {
        // Source and target are the same DoState, so the machine stays put and only emits
        // ForEffect carrying the event's payload.
        return scope.b(doState, doState, CameraSession.Effect.ForEffect(ifEvent.payload()))
    }
}
