/*
 * Defines the transition an Initialized state takes on a Canceled result. The stored
 * StateDefinitionBuilder supplies transitionTo through with, and invoke forwards both arguments to
 * transitionOnCanceled, so an instance can stand in as the graph's two-argument handler.
 */
package com.jallelor.sdk.continuation

import com.tinder.StateMachine

import kotlin.jvm.functions.Function2

import kotlin.jvm.internal.Lambda

/**
 * The 2 given to the Lambda base matches the two parameters of invoke.
 */
private class CanceledTransition(
    private val stateBuilder: StateMachine.GraphBuilder<SessionController.State, SessionController.ActionResult, SessionController.Abort>.StateDefinitionBuilder<SessionController.State.Initialized>
) : Lambda<StateMachine.Graph.State.TransitionTo<SessionController.State, SessionController.Abort>>(2), Function2<SessionController.State.Initialized, SessionController.ActionResult.Canceled, StateMachine.Graph.State.TransitionTo<SessionController.State, SessionController.Abort>> {
    fun transitionOnCanceled(state: SessionController.State.Initialized, payload: SessionController.ActionResult.Canceled): StateMachine.Graph.State.TransitionTo<SessionController.State, SessionController.Abort> {
        // The machine moves to Stopped. The payload's canceler is passed unchanged into
        // AbortUIAndClaimAndReportCanceled, so the side effect names whichever canceler the event
        // carried.
        return with(this.stateBuilder) { state.transitionTo(SessionController.State.Stopped, SessionController.Abort.AbortUIAndClaimAndReportCanceled(payload.canceler)) }
    }

    override fun invoke(state: SessionController.State.Initialized, payload: SessionController.ActionResult.Canceled): StateMachine.Graph.State.TransitionTo<SessionController.State, SessionController.Abort> =
        transitionOnCanceled(state, payload)
}
