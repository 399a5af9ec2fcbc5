/*
 * Defines how the Paused state leaves on three events. Loaded moves to Done with GotoAction.
 * IntEvent and StateEvent move to Stopped, carrying the event's canceler or error into the side
 * effect. One shared Instance serves as the Paused definition block.
 */
package com.jallelor.sdk.continuation

import com.tinder.StateMachine

internal class TransitionConfigurator :
    (StateMachine.GraphBuilder<SessionController.State, SessionController.Event, SessionController.SideEffect>.StateDefinitionBuilder<SessionController.State.Paused>) -> Unit {
    override fun invoke(p1: StateMachine.GraphBuilder<SessionController.State, SessionController.Event, SessionController.SideEffect>.StateDefinitionBuilder<SessionController.State.Paused>) =
        p1.configureTransitions()

    /**
     * While Paused, any event not listed here has no rule and yields an invalid transition.
     */
    fun StateMachine.GraphBuilder<SessionController.State, SessionController.Event, SessionController.SideEffect>.StateDefinitionBuilder<SessionController.State.Paused>.configureTransitions() {

        on<SessionController.Event.Loaded> { transitionTo(SessionController.State.Done, SessionController.SideEffect.GotoAction) }

        on<SessionController.Event.IntEvent> { event -> transitionTo(SessionController.State.Stopped, SessionController.SideEffect.CaseAction(event.canceler)) }
        on<SessionController.Event.StateEvent> { event -> transitionTo(SessionController.State.Stopped, SessionController.SideEffect.ElseAction(event.error)) }
    }

    companion object {

        /**
         * Exposes Instance to Java as a static field, without a getter.
         */
        @JvmField
        val Instance: TransitionConfigurator = TransitionConfigurator()
    }
}
