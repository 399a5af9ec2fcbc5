package com.jallelor.sdk.capture

import com.jallelor.sdk.utils.Logger
import com.tinder.StateMachine
import kotlinx.coroutines.BuildersKt

/**
 * Listens for transitions of the state machine.
 *
 * For a valid transition, this listener launches a [CameraFrameCoroutine] with the
 * transition's side effect.
 *
 * @property machine The graph builder of the state machine.
 * @property session The active `Session` instance.
 */
internal class StateListener(
  private val machine: StateMachine.GraphBuilder<Session.IdleState, Session.Event, Session.ReadyState>,
  private val session: Session
) : (StateMachine.Transition<Session.IdleState, Session.Event, Session.ReadyState>) -> Unit {
  /**
   * Handles the state transition.
   *
   * Invalid transitions are ignored.
   *
   * @param transition The state machine transition.
   */
  override fun invoke(transition: StateMachine.Transition<Session.IdleState, Session.Event, Session.ReadyState>) {
    // Invalid transitions fail this safe cast and fall through, so no coroutine is launched for
    // them.
    val validTransition = transition as? StateMachine.Transition.Valid<*, *, *>
    if (validTransition != null) {
      // The cast accepts null, because a valid transition may carry no side effect;
      // CameraFrameCoroutine then receives a null readyState.
      val readyState: Session.ReadyState? = validTransition.sideEffect as Session.ReadyState?
      Logger.tag(machine)
      validTransition.toState.toString()
      readyState.toString()
      // One coroutine is launched per valid transition, in the session's own context.
      BuildersKt.launch(session, Session.contextOf(session), null, CameraFrameCoroutine(readyState, session, null), 2)
    }
  }
}
