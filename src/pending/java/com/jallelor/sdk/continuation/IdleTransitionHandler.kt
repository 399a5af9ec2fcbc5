/*
 * Turns an Idle result seen in the Done state into a return to Initialized, with BreakAction as
 * the side effect. invoke casts its untyped state and event and delegates to buildTransition.
 */
package com.jallelor.sdk.continuation

import com.tinder.StateMachine

// Done + Idle: back to Initialized with a break side effect.
internal class IdleTransitionHandler(
    private val state: StateMachine.GraphBuilder<SessionController.State, SessionController.ActionResult, SessionController.Abort>.StateDefinitionBuilder<SessionController.State.Done>
) : (Any, Any) -> StateMachine.Graph.State.TransitionTo<SessionController.State, SessionController.Abort> {
    override fun invoke(
        p1: Any,
        p2: Any
    ): StateMachine.Graph.State.TransitionTo<SessionController.State, SessionController.Abort> {
        // A mismatched argument would throw ClassCastException here. The Idle matcher used at
        // registration and the Done-typed builder keep the arguments to these types.
        val any: SessionController.State.Done = p1 as SessionController.State.Done
        return buildTransition(any, p2 as SessionController.ActionResult.Idle)
    }

    fun buildTransition(
        event: SessionController.State.Done,
        idle: SessionController.ActionResult.Idle
    ): StateMachine.Graph.State.TransitionTo<SessionController.State, SessionController.Abort> {
        val transitionTo = with(this.state) {
            // Unlike the Canceled and Failed handlers, which end in Stopped, this one sends the
            // session back to Initialized.
            event.transitionTo(
                SessionController.State.Initialized,
                SessionController.Abort.BreakAction
            )
        }
        return transitionTo
    }
}
