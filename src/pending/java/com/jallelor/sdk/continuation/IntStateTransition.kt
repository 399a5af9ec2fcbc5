/*
 * Turns an IntEvent received in NewState into a transition to ForState and passes the event's
 * canceler on in the side effect; GraphConfigurator registers an instance with on.
 */
package com.jallelor.sdk.continuation

import com.tinder.StateMachine

internal class IntStateTransition(private val sc: StateMachine.GraphBuilder<SessionController.State, SessionController.Event, SessionController.Abort>.StateDefinitionBuilder<SessionController.State.NewState>) : (SessionController.State.NewState, SessionController.Event.IntEvent) -> StateMachine.Graph.State.TransitionTo<SessionController.State, SessionController.Abort> {

    /**
     * Moves to the ForState with a [SessionController.Abort.CaseAction] carrying the event's canceler.
     */
    fun transitionOnInt(newState: SessionController.State.NewState, intEvent: SessionController.Event.IntEvent): StateMachine.Graph.State.TransitionTo<SessionController.State, SessionController.Abort> {
        // with(sc) supplies the builder receiver that transitionTo requires; a new CaseAction is
        // built for each event, so each transition carries that event's own canceler.
        return with(sc) { newState.transitionTo(SessionController.State.ForState, SessionController.Abort.CaseAction(intEvent.canceler)) }
    }

    override fun invoke(newState: SessionController.State.NewState, event: SessionController.Event.IntEvent): StateMachine.Graph.State.TransitionTo<SessionController.State, SessionController.Abort> = transitionOnInt(newState, event)
}
