/*
 * Defines the transition an Initialized state takes on a Finished result. The held
 * StateDefinitionBuilder supplies transitionTo through with, and invoke delegates both arguments
 * to transitionOnFinished.
 */
package com.jallelor.sdk.continuation

import com.tinder.StateMachine

import kotlin.jvm.functions.Function2

import kotlin.jvm.internal.Lambda

/**
 * The 2 in the Lambda base matches the two arguments of invoke.
 */
private class FinishedTransition(
    private val stateBuilder: StateMachine.GraphBuilder<SessionController.State, SessionController.ActionResult, SessionController.Abort>.StateDefinitionBuilder<SessionController.State.Initialized>
) : Lambda<StateMachine.Graph.State.TransitionTo<SessionController.State, SessionController.Abort>>(2), Function2<SessionController.State.Initialized, SessionController.ActionResult.Finished, StateMachine.Graph.State.TransitionTo<SessionController.State, SessionController.Abort>> {
    fun transitionOnFinished(state: SessionController.State.Initialized, payload: SessionController.ActionResult.Finished): StateMachine.Graph.State.TransitionTo<SessionController.State, SessionController.Abort> {
        // Unlike the Attached, Canceled, Detached and Failure handlers, which end in Stopped, this
        // one targets Failed. Its side effect, WaitAction, takes no data, so the Finished payload
        // is not read.
        return with(this.stateBuilder) { state.transitionTo(SessionController.State.Failed, SessionController.Abort.WaitAction) }
    }

    override fun invoke(state: SessionController.State.Initialized, payload: SessionController.ActionResult.Finished): StateMachine.Graph.State.TransitionTo<SessionController.State, SessionController.Abort> =
        transitionOnFinished(state, payload)
}
