/*
 * Defines the transitions that leave the Initialized state in a Tinder StateMachine graph.
 * Invoking the object registers six handlers, one per event class, and every one of them moves the
 * machine to Paused. They differ only in which Abort side effect they emit and which event fields
 * it copies.
 */
package com.jallelor.sdk.continuation

// Registers the transitions leaving the Initialized state.
internal object CharTransitionBuilder :
    (com.tinder.StateMachine.GraphBuilder<SessionController.State, SessionController.Event, SessionController.Abort>
        .StateDefinitionBuilder<SessionController.State.Initialized>) -> Unit {

    override operator fun invoke(
        stateBuilder: com.tinder.StateMachine.GraphBuilder<SessionController.State, SessionController.Event, SessionController.Abort>
            .StateDefinitionBuilder<SessionController.State.Initialized>
    ) {
        // Only forwards to the registration routine and holds no state of its own.
        registerCharTransitions(stateBuilder)
    }

    private fun registerCharTransitions(
        stateBuilder: com.tinder.StateMachine.GraphBuilder<SessionController.State, SessionController.Event, SessionController.Abort>
            .StateDefinitionBuilder<SessionController.State.Initialized>
    ) {
        // Each any matcher accepts every instance of one event class. Because every target is
        // Paused, the side effect is the only thing that tells observers which event ended
        // Initialized.
        val matcher = com.tinder.StateMachine.Matcher.Companion
        with(stateBuilder) {
            on(matcher.any(SessionController.Event.Finished::class.java)) { finished ->
                transitionTo(
                    SessionController.State.Paused,
                    SessionController.Abort.DoAction(finished.action)
                )
            }

            on(matcher.any(SessionController.Event.DoubleResult::class.java)) { double ->
                transitionTo(
                    SessionController.State.Paused,
                    SessionController.Abort.LongAttempt(double.code, double.track)
                )
            }

            on(matcher.any(SessionController.Event.Detached::class.java)) { goto ->
                transitionTo(
                    SessionController.State.Paused,
                    SessionController.Abort.GotoAction(goto.label)
                )
            }

            // Unlike TryState, which sends IntEvent to ForState with only the canceler, this
            // handler goes to Paused and keeps both parse and canceler in IntAction.
            on(matcher.any(SessionController.Event.IntEvent::class.java)) { int ->
                transitionTo(
                    SessionController.State.Paused,
                    SessionController.Abort.IntAction(int.parse, int.canceler)
                )
            }

            on(matcher.any(SessionController.Event.StateEvent::class.java)) { ifEvent ->
                transitionTo(
                    SessionController.State.Paused,
                    SessionController.Abort.IfAction(ifEvent.condition, ifEvent.error)
                )
            }

            // Attached and Detached both pass their label through, but into different side effects
            // (CharAction and GotoAction), which is how observers tell them apart.
            on(matcher.any(SessionController.Event.Attached::class.java)) { attached ->
                transitionTo(
                    SessionController.State.Paused,
                    SessionController.Abort.CharAction(attached.label)
                )
            }
        }
    }
}
