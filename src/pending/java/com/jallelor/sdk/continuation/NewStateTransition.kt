/*
 * Turns a StateEvent received in NewState into a transition to ForState, the same target the
 * IntEvent handler uses, with the event's error wrapped in the side effect.
 */
package com.jallelor.sdk.continuation

import com.tinder.StateMachine

internal class NewStateTransition(private val sc: StateMachine.GraphBuilder<SessionController.State, SessionController.Event, SessionController.Abort>.StateDefinitionBuilder<SessionController.State.NewState>) : (SessionController.State.NewState, SessionController.Event.StateEvent) -> StateMachine.Graph.State.TransitionTo<SessionController.State, SessionController.Abort> {

    /**
     * Moves to the ForState with an [SessionController.Abort.ElseAction] carrying the event's error.
     */
    fun transitionOnNew(newState: SessionController.State.NewState, event: SessionController.Event.StateEvent): StateMachine.Graph.State.TransitionTo<SessionController.State, SessionController.Abort> {
        // with(sc) supplies the builder receiver that transitionTo requires; ElseAction rather
        // than CaseAction tells this path apart from the IntEvent one, since both lead to
        // ForState.
        return with(sc) { newState.transitionTo(SessionController.State.ForState, SessionController.Abort.ElseAction(event.error)) }
    }

    override fun invoke(newState: SessionController.State.NewState, event: SessionController.Event.StateEvent): StateMachine.Graph.State.TransitionTo<SessionController.State, SessionController.Abort> = transitionOnNew(newState, event)
}
