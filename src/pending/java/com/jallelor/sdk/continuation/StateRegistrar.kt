package com.jallelor.sdk.continuation

import com.tinder.StateMachine

internal object StateRegistrar :
    (StateMachine.GraphBuilder<FlowOwner.State, FlowOwner.Event, FlowOwner.SideEffect>.StateDefinitionBuilder<FlowOwner.State.Failed>) -> Unit {
    override fun invoke(
        stateConfig: StateMachine.GraphBuilder<FlowOwner.State, FlowOwner.Event, FlowOwner.SideEffect>.StateDefinitionBuilder<FlowOwner.State.Failed>
    ) {
        with(stateConfig) {
            // Only these five event types get a handler while the machine is in Failed. Each
            // handler receives this same builder, so it defines transitions out of Failed.
            on(StateMachine.Matcher.any(FlowOwner.Event.Attached::class.java), AttachedHandler(this))
            on(StateMachine.Matcher.any(FlowOwner.Event.EmptyResult::class.java), EmptyResultHandler(this))
            on(StateMachine.Matcher.any(FlowOwner.Event.IntEvent::class.java), IntEventHandler(this))
            on(StateMachine.Matcher.any(FlowOwner.Event.StateEvent::class.java), StateEventHandler(this))
            on(StateMachine.Matcher.any(FlowOwner.Event.DoubleResult::class.java), DoubleResultHandler(this))
        }
    }
}
