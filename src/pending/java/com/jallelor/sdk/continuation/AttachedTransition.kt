/*
 * Defines the transition an Initialized state takes on an Attached result. The
 * StateDefinitionBuilder passed in at construction supplies the scope in which transitionTo is
 * called. invoke hands its two arguments to transitionOnAttached, so an instance can be used
 * directly wherever the graph expects a two-argument handler.
 */
package com.jallelor.sdk.continuation

import com.tinder.StateMachine

import kotlin.jvm.functions.Function2

import kotlin.jvm.internal.Lambda

/**
 * The 2 given to the Lambda base is the arity of invoke: the current state and the event payload.
 */
private class AttachedTransition(
    private val stateBuilder: StateMachine.GraphBuilder<SessionController.State, SessionController.ActionResult, SessionController.Abort>.StateDefinitionBuilder<SessionController.State.Initialized>
) : Lambda<StateMachine.Graph.State.TransitionTo<SessionController.State, SessionController.Abort>>(2), Function2<SessionController.State.Initialized, SessionController.ActionResult.Attached, StateMachine.Graph.State.TransitionTo<SessionController.State, SessionController.Abort>> {
    fun transitionOnAttached(state: SessionController.State.Initialized, payload: SessionController.ActionResult.Attached): StateMachine.Graph.State.TransitionTo<SessionController.State, SessionController.Abort> {
        // The result is Stopped with a ScopeRef side effect that carries the payload's scope on to
        // whoever handles side effects. The current state serves only as the receiver of
        // transitionTo.
        return with(this.stateBuilder) { state.transitionTo(SessionController.State.Stopped, SessionController.Abort.ScopeRef(payload.scope)) }
    }

    override fun invoke(state: SessionController.State.Initialized, payload: SessionController.ActionResult.Attached): StateMachine.Graph.State.TransitionTo<SessionController.State, SessionController.Abort> =
        transitionOnAttached(state, payload)
}
