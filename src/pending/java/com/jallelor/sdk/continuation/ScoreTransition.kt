/*
 * Defines how an Initialized state handles a DoubleResult. The held StateDefinitionBuilder
 * provides transitionTo through with, and invoke forwards both arguments to
 * transitionOnDoubleResult.
 */
package com.jallelor.sdk.continuation

import com.tinder.StateMachine

import kotlin.jvm.functions.Function2

import kotlin.jvm.internal.Lambda

/**
 * The 2 given to the Lambda base is the arity of invoke.
 */
private class ScoreTransition(
    private val stateBuilder: StateMachine.GraphBuilder<SessionController.State, SessionController.ActionResult, SessionController.Abort>.StateDefinitionBuilder<SessionController.State.Initialized>
) : Lambda<StateMachine.Graph.State.TransitionTo<SessionController.State, SessionController.Abort>>(2), Function2<SessionController.State.Initialized, SessionController.ActionResult.DoubleResult, StateMachine.Graph.State.TransitionTo<SessionController.State, SessionController.Abort>> {
    /**
     * The incoming state is passed as its own target, so the machine stays in the state this
     * handler belongs to. The result carries a single ScoreState holding the payload's score.
     */
    fun transitionOnDoubleResult(state: SessionController.State.Initialized, payload: SessionController.ActionResult.DoubleResult): StateMachine.Graph.State.TransitionTo<SessionController.State, SessionController.Abort> {
        // Stays in the current state and only emits the side effect
        return with(this.stateBuilder) { state.transitionTo(state, SessionController.Abort.ScoreState(payload.score)) }
    }

    override fun invoke(state: SessionController.State.Initialized, payload: SessionController.ActionResult.DoubleResult): StateMachine.Graph.State.TransitionTo<SessionController.State, SessionController.Abort> =
        transitionOnDoubleResult(state, payload)
}
