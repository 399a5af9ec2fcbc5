/*
 * Defines the transitions that leave the TryState state in a Tinder StateMachine graph. Invoking
 * the object registers three event handlers, and each handler hands off to a helper that builds
 * its transition. A Binary event leads to Paused. IntEvent and StateEvent both lead to ForState,
 * each with a side effect built from one field of the event.
 */
package com.jallelor.sdk.continuation

// Registers the transitions leaving the TryState state.
internal object ByteTransitionBuilder :
    (com.tinder.StateMachine.GraphBuilder<SessionController.State, SessionController.Event, SessionController.Abort>
        .StateDefinitionBuilder<SessionController.State.TryState>) -> Unit {

    /**
     * Because the object implements this function type, it can be supplied as the TryState
     * definition block. Calling it only forwards to registerTransitions and keeps no state.
     */
    override operator fun invoke(
        stateBuilder: com.tinder.StateMachine.GraphBuilder<SessionController.State, SessionController.Event, SessionController.Abort>
            .StateDefinitionBuilder<SessionController.State.TryState>
    ) {
        registerTransitions(stateBuilder)
    }

    private fun registerTransitions(
        stateBuilder: com.tinder.StateMachine.GraphBuilder<SessionController.State, SessionController.Event, SessionController.Abort>
            .StateDefinitionBuilder<SessionController.State.TryState>
    ) {

        // Matcher.any(Class) accepts every event of that class, so no extra predicate filters
        // these handlers.
        val matcher = com.tinder.StateMachine.Matcher.Companion
        with(stateBuilder) {
            // Inside each handler, this is the current TryState and the parameter is the matched
            // event. The handler's value is the transition to take.
            on(matcher.any(SessionController.Event.Binary::class.java)) { byte ->

                createByteTransition(stateBuilder, this, byte)

            }

            on(matcher.any(SessionController.Event.IntEvent::class.java)) { event ->

                createIntTransition(stateBuilder, this, event)

            }

            on(matcher.any(SessionController.Event.StateEvent::class.java)) { event ->

                createIfTransition(stateBuilder, this, event)
            }
        }
    }

    /**
     * Returns the transition built by the builder's transitionTo, called with tryState as its
     * receiver. The side effect here is always the fixed TryAction.
     */
    private fun createByteTransition(
        stateBuilder: com.tinder.StateMachine.GraphBuilder<SessionController.State, SessionController.Event, SessionController.Abort>
            .StateDefinitionBuilder<SessionController.State.TryState>,
        tryState: SessionController.State.TryState,
        byte: SessionController.Event.Binary
    ) = with(stateBuilder) {
        tryState.transitionTo(
            SessionController.State.Paused,
            SessionController.Abort.TryAction
        )
    }

    private fun createIntTransition(
        stateBuilder: com.tinder.StateMachine.GraphBuilder<SessionController.State, SessionController.Event, SessionController.Abort>
            .StateDefinitionBuilder<SessionController.State.TryState>,
        tryState: SessionController.State.TryState,
        event: SessionController.Event.IntEvent
    ) = with(stateBuilder) {
        tryState.transitionTo(
            SessionController.State.ForState,
            SessionController.Abort.CaseAction(event.canceler)
        )
    }

    private fun createIfTransition(
        stateBuilder: com.tinder.StateMachine.GraphBuilder<SessionController.State, SessionController.Event, SessionController.Abort>
            .StateDefinitionBuilder<SessionController.State.TryState>,
        tryState: SessionController.State.TryState,
        event: SessionController.Event.StateEvent
    ) = with(stateBuilder) {
        // Goes to the same target as the IntEvent path, but wraps the event's error in ElseAction,
        // so observers can tell the two causes apart.
        tryState.transitionTo(
            SessionController.State.ForState,
            SessionController.Abort.ElseAction(event.error)
        )
    }
}
