package com.jallelor.sdk.capture

import com.tinder.StateMachine

/**
 * Handles `ProgressReport` events while in `NewState`.
 *
 * The transition keeps the machine in `NewState` and carries an `ErrorEvent` side effect.
 *
 * @property stateBuilder The definition builder of `NewState`.
 */
internal class NewTransitionHandler(
  private val stateBuilder: StateMachine.GraphBuilder<Session.IdleState, Session.Event, Session.ReadyState>.StateDefinitionBuilder<Session.IdleState.NewState>
) : (Session.IdleState.NewState, Session.Event.ProgressReport) -> StateMachine.Graph.State.TransitionTo<Session.IdleState, Session.ReadyState> {
  /**
   * Creates a transition for a `ProgressReport` event while in the `NewState`.
   *
   * @param fromState The `NewState` from which the transition originates.
   * @param eventIfValid The `ProgressReport` event that triggers the transition.
   * @return A [StateMachine.Graph.State.TransitionTo] back to `fromState` with an `ErrorEvent` side effect.
   */
  override fun invoke(fromState: Session.IdleState.NewState, eventIfValid: Session.Event.ProgressReport):
      StateMachine.Graph.State.TransitionTo<Session.IdleState, Session.ReadyState> {
    // transitionTo is an extension defined on the state builder, so the call has to run inside
    // with(stateBuilder). Passing fromState as the target keeps the machine in the same NewState
    // instance; only the ErrorEvent side effect, which wraps the whole ProgressReport, reaches
    // listeners.
    return with(stateBuilder) { fromState.transitionTo(fromState, Session.ReadyState.ErrorEvent(eventIfValid)) }
  }
}
