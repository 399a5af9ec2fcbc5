/*
 * Defines the transition an Initialized state takes on a Detached result. The held
 * StateDefinitionBuilder provides transitionTo through with, and invoke only forwards its two
 * arguments to transitionOnDetached.
 */
package com.jallelor.sdk.continuation

import com.jallelor.sdk.Canceler
import com.tinder.StateMachine

import kotlin.jvm.functions.Function2

import kotlin.jvm.internal.Lambda

/**
 * The 2 in the Lambda base is the arity of invoke, which takes the state and the event.
 */
private class DetachedTransition(
    private val stateBuilder: StateMachine.GraphBuilder<SessionController.State, SessionController.ActionResult, SessionController.Abort>.StateDefinitionBuilder<SessionController.State.Initialized>
) : Lambda<StateMachine.Graph.State.TransitionTo<SessionController.State, SessionController.Abort>>(2), Function2<SessionController.State.Initialized, SessionController.ActionResult.Detached, StateMachine.Graph.State.TransitionTo<SessionController.State, SessionController.Abort>> {
    fun transitionOnDetached(state: SessionController.State.Initialized, payload: SessionController.ActionResult.Detached): StateMachine.Graph.State.TransitionTo<SessionController.State, SessionController.Abort> {
        // The Detached payload is never read. The canceler is fixed to Canceler.USER, so this
        // handler emits the same side effect type as a Canceled result, but without a canceler
        // supplied by the event.
        return with(this.stateBuilder) { state.transitionTo(SessionController.State.Stopped, SessionController.Abort.AbortUIAndClaimAndReportCanceled(Canceler.USER)) }
    }

    override fun invoke(state: SessionController.State.Initialized, payload: SessionController.ActionResult.Detached): StateMachine.Graph.State.TransitionTo<SessionController.State, SessionController.Abort> =
        transitionOnDetached(state, payload)
}
