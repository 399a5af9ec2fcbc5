/*
 * Handles a DoubleResult in the Failed state as a self-transition that stays in Failed and emits a
 * ScoreState side effect built from the result's value3.
 */
package com.jallelor.sdk.continuation

import com.tinder.StateMachine

internal class ToScoreTransition(
    private val builder: StateMachine.GraphBuilder<SessionController.State, SessionController.ActionResult, SessionController.Abort>.StateDefinitionBuilder<SessionController.State.Failed>
) : Function2<SessionController.State.Failed, SessionController.ActionResult.DoubleResult, StateMachine.Graph.State.TransitionTo<SessionController.State, SessionController.Abort>> {
    override fun invoke(
        state: SessionController.State.Failed,
        result: SessionController.ActionResult.DoubleResult
    ) = with(builder) {
        // Targeting the current state keeps the machine in Failed instead of moving it to Stopped.
        state.transitionTo(
            state,
            SessionController.Abort.ScoreState(result.value3)
        )
    }
}
