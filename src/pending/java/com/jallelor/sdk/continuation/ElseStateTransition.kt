/*
 * Turns an ElseEvent received in NewState into a transition to TryState; GraphConfigurator
 * registers an instance with on, and the state machine calls it through invoke.
 */
package com.jallelor.sdk.continuation

import com.tinder.StateMachine

internal class ElseStateTransition(private val sc: StateMachine.GraphBuilder<SessionController.State, SessionController.Event, SessionController.Abort>.StateDefinitionBuilder<SessionController.State.NewState>) : (SessionController.State.NewState, SessionController.Event.ElseEvent) -> StateMachine.Graph.State.TransitionTo<SessionController.State, SessionController.Abort> {

    /**
     * Moves to the TryState with a [SessionController.Abort.VoidAction].
     */
    fun transitionOnElse(newState: SessionController.State.NewState, elseEvent: SessionController.Event.ElseEvent): StateMachine.Graph.State.TransitionTo<SessionController.State, SessionController.Abort> {
        // with(sc) makes the builder the receiver that transitionTo needs; VoidAction becomes the
        // side effect, and no event data is read.
        return with(sc) { newState.transitionTo(SessionController.State.TryState, SessionController.Abort.VoidAction) }
    }

    /**
     * Delegates, so the instance itself can be passed to on as the handler.
     */
    override fun invoke(newState: SessionController.State.NewState, event: SessionController.Event.ElseEvent): StateMachine.Graph.State.TransitionTo<SessionController.State, SessionController.Abort> = transitionOnElse(newState, event)
}
