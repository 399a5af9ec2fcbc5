package com.jallelor.sdk.continuation

import com.tinder.StateMachine

/**
 * Defines which events the state machine accepts while in the Paused state; any event not listed
 * here has no transition from Paused.
 */
internal class TransitionConfigurator :
    (StateMachine.GraphBuilder<FlowOwner.State, FlowOwner.Event, FlowOwner.SideEffect>.StateDefinitionBuilder<FlowOwner.State.Paused>) -> Unit {
    override fun invoke(p1: StateMachine.GraphBuilder<FlowOwner.State, FlowOwner.Event, FlowOwner.SideEffect>.StateDefinitionBuilder<FlowOwner.State.Paused>) =
        p1.configureTransitions()

    fun StateMachine.GraphBuilder<FlowOwner.State, FlowOwner.Event, FlowOwner.SideEffect>.StateDefinitionBuilder<FlowOwner.State.Paused>.configureTransitions() {

        // Loaded ends the flow as Done; IntEvent and StateEvent both stop it, passing the event's
        // canceler or error into the side effect.
        on<FlowOwner.Event.Loaded> { transitionTo(FlowOwner.State.Done, FlowOwner.SideEffect.GotoAction) }

        on<FlowOwner.Event.IntEvent> { event -> transitionTo(FlowOwner.State.Stopped, FlowOwner.SideEffect.CaseAction(event.canceler)) }
        on<FlowOwner.Event.StateEvent> { event -> transitionTo(FlowOwner.State.Stopped, FlowOwner.SideEffect.ElseAction(event.error)) }
    }

    companion object {

        /**
         * Exposed as a static field so Java callers share one stateless configurator.
         */
        @JvmField
        val Instance: TransitionConfigurator = TransitionConfigurator()
    }
}
