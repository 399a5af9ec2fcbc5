package com.jallelor.sdk.capture

import com.tinder.StateMachine

/**
 * Handles `DoEvent` events while in `DoState`.
 *
 * The transition keeps the machine in `DoState` and carries a `FrameEvent` side effect
 * built from the event's payload.
 *
 * @property stateBuilder The definition builder of `DoState`.
 */
internal class DoTransitionHandler(
  private val stateBuilder: StateMachine.GraphBuilder<Session.IdleState, Session.Event, Session.ReadyState>.StateDefinitionBuilder<Session.IdleState.DoState>
) : (Session.IdleState.DoState, Session.Event.DoEvent) -> StateMachine.Graph.State.TransitionTo<Session.IdleState, Session.ReadyState> {
  /**
   * Creates a transition for a `DoEvent` while in the `DoState`.
   *
   * @param fromState The `DoState` from which the transition originates.
   * @param doEvent The `DoEvent` that triggers the transition.
   * @return A [StateMachine.Graph.State.TransitionTo] back to `fromState` with a `FrameEvent` side effect.
   */
  override fun invoke(fromState: Session.IdleState.DoState, doEvent: Session.Event.DoEvent):
      StateMachine.Graph.State.TransitionTo<Session.IdleState, Session.ReadyState> {
    // The target is fromState, so a DoEvent leaves the machine in the same DoState. The side
    // effect wraps only the event's payload, not the whole event, and reaches StateListener as the
    // FrameEvent.
    return with(stateBuilder) { fromState.transitionTo(fromState, Session.ReadyState.FrameEvent(doEvent.payload)) }
  }
}
