package com.jallelor.sdk.continuation

import com.tinder.StateMachine

/**
 * Needs the state builder since transitionTo can only be called within its receiver scope.
 */
internal class ElseStateTransition(private val sc: StateMachine.GraphBuilder<FlowOwner.State, FlowOwner.Event, FlowOwner.Abort>.StateDefinitionBuilder<FlowOwner.State.NewState>) : (FlowOwner.State.NewState, FlowOwner.Event.ElseEvent) -> StateMachine.Graph.State.TransitionTo<FlowOwner.State, FlowOwner.Abort> {

    /**
     * Moves to the TryState with a [FlowOwner.Abort.VoidAction].
     */
    fun transitionOnElse(newState: FlowOwner.State.NewState, elseEvent: FlowOwner.Event.ElseEvent): StateMachine.Graph.State.TransitionTo<FlowOwner.State, FlowOwner.Abort> {
        // VoidAction carries no data, so nothing from the ElseEvent reaches TryState.
        return with(sc) { newState.transitionTo(FlowOwner.State.TryState, FlowOwner.Abort.VoidAction) }
    }

    /**
     * Function-type entry point used by the state machine; simply delegates to transitionOnElse.
     */
    override fun invoke(newState: FlowOwner.State.NewState, event: FlowOwner.Event.ElseEvent): StateMachine.Graph.State.TransitionTo<FlowOwner.State, FlowOwner.Abort> = transitionOnElse(newState, event)
}
