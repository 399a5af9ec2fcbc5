/*
 * Handles an EmptyResult in the Failed state by staying in that state and emitting only an
 * IdleState side effect.
 */
package com.jallelor.sdk.continuation

import com.tinder.StateMachine

internal class ToIdleTransition(
    private val builder: StateMachine.GraphBuilder<SessionController.State, SessionController.ActionResult, SessionController.Abort>.StateDefinitionBuilder<SessionController.State.Failed>
) : Function2<SessionController.State.Failed, SessionController.ActionResult.EmptyResult, StateMachine.Graph.State.TransitionTo<SessionController.State, SessionController.Abort>> {
    /**
     * The result carries no data used here, hence the suppression; only its type selects this
     * transition.
     */
    override fun invoke(
        state: SessionController.State.Failed,
        @Suppress("UNUSED_PARAMETER") result: SessionController.ActionResult.EmptyResult
    ) = with(builder) {
        // Passing state as the target makes this a self-transition, so the machine remains in
        // Failed.
        state.transitionTo(
            state,
            SessionController.Abort.IdleState
        )
    }
}
