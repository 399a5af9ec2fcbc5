/*
 * Defines the transition an Initialized state takes on a Failure result. The stored
 * StateDefinitionBuilder brings transitionTo into scope through with, and invoke passes both
 * arguments straight to transitionWithPayload.
 */
package com.jallelor.sdk.continuation

import com.tinder.StateMachine

import kotlin.jvm.functions.Function2

import kotlin.jvm.internal.Lambda

/**
 * The 2 given to the Lambda base is the parameter count of invoke.
 */
private class EnterPayloadTransition(
    private val stateBuilder: StateMachine.GraphBuilder<SessionController.State, SessionController.ActionResult, SessionController.Abort>.StateDefinitionBuilder<SessionController.State.Initialized>
) : Lambda<StateMachine.Graph.State.TransitionTo<SessionController.State, SessionController.Abort>>(2), Function2<SessionController.State.Initialized, SessionController.ActionResult.Failure, StateMachine.Graph.State.TransitionTo<SessionController.State, SessionController.Abort>> {
    fun transitionWithPayload(state: SessionController.State.Initialized, payload: SessionController.ActionResult.Failure): StateMachine.Graph.State.TransitionTo<SessionController.State, SessionController.Abort> {
        // The machine moves to Stopped. Only the Failure payload's error reaches the result,
        // wrapped in a FailedState side effect. The current state is used only as the receiver of
        // transitionTo.
        return with(this.stateBuilder) { state.transitionTo(SessionController.State.Stopped, SessionController.Abort.FailedState(payload.error)) }
    }

    override fun invoke(state: SessionController.State.Initialized, payload: SessionController.ActionResult.Failure): StateMachine.Graph.State.TransitionTo<SessionController.State, SessionController.Abort> =
        transitionWithPayload(state, payload)
}
