package com.jallelor.sdk.continuation

import com.tinder.StateMachine

/**
 * Holds the state builder because transitionTo is an extension only available inside its scope.
 */
internal class NewStateTransition(private val sc: StateMachine.GraphBuilder<FlowOwner.State, FlowOwner.Event, FlowOwner.Abort>.StateDefinitionBuilder<FlowOwner.State.NewState>) : (FlowOwner.State.NewState, FlowOwner.Event.StateEvent) -> StateMachine.Graph.State.TransitionTo<FlowOwner.State, FlowOwner.Abort> {

    /**
     * Moves to the ForState with an [FlowOwner.Abort.ElseAction] carrying the event's error.
     */
    fun transitionOnNew(newState: FlowOwner.State.NewState, event: FlowOwner.Event.StateEvent): StateMachine.Graph.State.TransitionTo<FlowOwner.State, FlowOwner.Abort> {
        // The error travels in the side effect, so ForState handlers must read it from the
        // ElseAction.
        return with(sc) { newState.transitionTo(FlowOwner.State.ForState, FlowOwner.Abort.ElseAction(event.error)) }
    }

    /**
     * Function-type entry point used by the state machine; simply delegates to transitionOnNew.
     */
    override fun invoke(newState: FlowOwner.State.NewState, event: FlowOwner.Event.StateEvent): StateMachine.Graph.State.TransitionTo<FlowOwner.State, FlowOwner.Abort> = transitionOnNew(newState, event)
}
