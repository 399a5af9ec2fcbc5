/*
 * Turns a Failed action result received in the Failed state into a transition to Stopped, with an
 * ErrorState side effect that holds the result's error.
 */
package com.jallelor.sdk.continuation

import com.tinder.StateMachine

internal class ToErrorTransition(
    private val builder: StateMachine.GraphBuilder<SessionController.State, SessionController.ActionResult, SessionController.Abort>.StateDefinitionBuilder<SessionController.State.Failed>
) : Function2<SessionController.State.Failed, SessionController.ActionResult.Failed, StateMachine.Graph.State.TransitionTo<SessionController.State, SessionController.Abort>> {
    override fun invoke(
        state: SessionController.State.Failed,
        result: SessionController.ActionResult.Failed
    ) = with(builder) {
        // The result's error goes to ErrorState as is, without being inspected or wrapped here.
        state.transitionTo(
            SessionController.State.Stopped,
            SessionController.Abort.ErrorState(result.error)
        )
    }
}
