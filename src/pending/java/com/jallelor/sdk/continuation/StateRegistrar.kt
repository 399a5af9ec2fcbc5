/*
 * Configures the Failed state of a Tinder StateMachine graph. While the machine is in Failed, each
 * of five event classes is routed to its own handler, and each handler gets the state builder.
 */
package com.jallelor.sdk.continuation

import com.tinder.StateMachine

/**
 * As a singleton that implements the function type, one instance can be passed wherever a Failed
 * state definition block is expected.
 */
internal object StateRegistrar :
    (StateMachine.GraphBuilder<SessionController.State, SessionController.Event, SessionController.SideEffect>.StateDefinitionBuilder<SessionController.State.Failed>) -> Unit {
    override fun invoke(
        stateConfig: StateMachine.GraphBuilder<SessionController.State, SessionController.Event, SessionController.SideEffect>.StateDefinitionBuilder<SessionController.State.Failed>
    ) {
        with(stateConfig) {
            // Matcher.any matches every instance of the event class, whatever its fields.
            on(StateMachine.Matcher.any(SessionController.Event.Attached::class.java), AttachedHandler(this))
            on(StateMachine.Matcher.any(SessionController.Event.EmptyResult::class.java), EmptyResultHandler(this))
            on(StateMachine.Matcher.any(SessionController.Event.IntEvent::class.java), IntEventHandler(this))
            on(StateMachine.Matcher.any(SessionController.Event.StateEvent::class.java), StateEventHandler(this))
            // Events with no on(...) entry here, such as Loaded or Binary, have no transition
            // defined while in Failed.
            on(StateMachine.Matcher.any(SessionController.Event.DoubleResult::class.java), DoubleResultHandler(this))
        }
    }
}
