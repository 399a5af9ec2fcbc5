package com.jallelor.sdk.continuation

import com.tinder.StateMachine

/**
 * Needs the state builder since transitionTo can only be called within its receiver scope.
 */
internal class IntStateTransition(private val sc: StateMachine.GraphBuilder<FlowOwner.State, FlowOwner.Event, FlowOwner.Abort>.StateDefinitionBuilder<FlowOwner.State.NewState>) : (FlowOwner.State.NewState, FlowOwner.Event.IntEvent) -> StateMachine.Graph.State.TransitionTo<FlowOwner.State, FlowOwner.Abort> {

    /**
     * Moves to the ForState with a [FlowOwner.Abort.CaseAction] carrying the event's canceler.
     */
    fun transitionOnInt(newState: FlowOwner.State.NewState, intEvent: FlowOwner.Event.IntEvent): StateMachine.Graph.State.TransitionTo<FlowOwner.State, FlowOwner.Abort> {
        // The canceler is passed in the CaseAction so whoever handles ForState can invoke it.
        return with(sc) { newState.transitionTo(FlowOwner.State.ForState, FlowOwner.Abort.CaseAction(intEvent.canceler)) }
    }

    /**
     * Function-type entry point used by the state machine; simply delegates to transitionOnInt.
     */
    override fun invoke(newState: FlowOwner.State.NewState, event: FlowOwner.Event.IntEvent): StateMachine.Graph.State.TransitionTo<FlowOwner.State, FlowOwner.Abort> = transitionOnInt(newState, event)
}
