/*
 * Turns an Attached result received in the Failed state into a transition to Stopped, with an
 * Attached side effect that carries the result's scope.
 */
package com.jallelor.sdk.continuation

import com.tinder.StateMachine

internal class ToAttachedTransition(
    private val builder: StateMachine.GraphBuilder<SessionController.State, SessionController.ActionResult, SessionController.Abort>.StateDefinitionBuilder<SessionController.State.Failed>
) : Function2<SessionController.State.Failed, SessionController.ActionResult.Attached, StateMachine.Graph.State.TransitionTo<SessionController.State, SessionController.Abort>> {
    override fun invoke(
        state: SessionController.State.Failed,
        result: SessionController.ActionResult.Attached
    ) = with(builder) {
        // The target is Stopped even though the result reports an attach; only the side effect
        // passes the scope on.
        state.transitionTo(
            SessionController.State.Stopped,
            SessionController.Abort.Attached(result.scope)
        )
    }
}
