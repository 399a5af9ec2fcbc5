/*
 * Turns a Failed result seen in the Done state into a move to Stopped, with a side effect that
 * holds the result's error. invoke receives the state and event untyped, casts both and delegates.
 */
package com.jallelor.sdk.continuation

import com.tinder.StateMachine

// Done + Failed: stop and carry the error along.
internal class FailedTransitionHandler(
    private val state: StateMachine.GraphBuilder<SessionController.State, SessionController.ActionResult, SessionController.Abort>.StateDefinitionBuilder<SessionController.State.Done>
) : (Any, Any) -> StateMachine.Graph.State.TransitionTo<SessionController.State, SessionController.Abort> {
    override fun invoke(
        p1: Any,
        p2: Any
    ): StateMachine.Graph.State.TransitionTo<SessionController.State, SessionController.Abort> {
        // The casts match what the machine passes because this handler is registered only behind a
        // Failed matcher on the Done state.
        return buildFailedTransition(p1 as SessionController.State.Done,
            p2 as SessionController.ActionResult.Failed)
    }

    fun buildFailedTransition(
        done: SessionController.State.Done,
        failed: SessionController.ActionResult.Failed
    ): StateMachine.Graph.State.TransitionTo<SessionController.State, SessionController.Abort> {
        // Running inside the builder gives access to transitionTo.
        val transitionTo = with(this.state) {
            done.transitionTo(
                SessionController.State.Stopped,
                SessionController.Abort.FailedState(failed.error)
            )
        }
        return transitionTo
    }
}
