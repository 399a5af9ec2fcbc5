package com.jallelor.sdk.continuation

// Registers the transitions leaving the Initialized state.
internal object CharTransitionBuilder :
    (com.tinder.StateMachine.GraphBuilder<FlowOwner.State, FlowOwner.Event, FlowOwner.Abort>
        .StateDefinitionBuilder<FlowOwner.State.Initialized>) -> Unit {

    override operator fun invoke(
        stateBuilder: com.tinder.StateMachine.GraphBuilder<FlowOwner.State, FlowOwner.Event, FlowOwner.Abort>
            .StateDefinitionBuilder<FlowOwner.State.Initialized>
    ) {
        registerCharTransitions(stateBuilder)
    }

    private fun registerCharTransitions(
        stateBuilder: com.tinder.StateMachine.GraphBuilder<FlowOwner.State, FlowOwner.Event, FlowOwner.Abort>
            .StateDefinitionBuilder<FlowOwner.State.Initialized>
    ) {
        // Matcher.any matches by event class, so any instance of that subclass triggers the
        // transition regardless of its field values.
        val matcher = com.tinder.StateMachine.Matcher.Companion
        with(stateBuilder) {
            // Every event handled here leaves Initialized for Paused; only the side effect
            // differs, carrying fields copied from the event.
            on(matcher.any(FlowOwner.Event.Finished::class.java)) { finished ->
                transitionTo(
                    FlowOwner.State.Paused,
                    FlowOwner.Abort.DoAction(finished.action)
                )
            }

            // DoubleResult maps to LongAttempt, passing both code and track in that order.
            on(matcher.any(FlowOwner.Event.DoubleResult::class.java)) { double ->
                transitionTo(
                    FlowOwner.State.Paused,
                    FlowOwner.Abort.LongAttempt(double.code, double.track)
                )
            }

            // Detached maps to GotoAction, Attached to CharAction; each carries only the event's
            // label.
            on(matcher.any(FlowOwner.Event.Detached::class.java)) { goto ->
                transitionTo(
                    FlowOwner.State.Paused,
                    FlowOwner.Abort.GotoAction(goto.label)
                )
            }

            // IntEvent keeps both parse and canceler here, while TryState's handler keeps only
            // canceler.
            on(matcher.any(FlowOwner.Event.IntEvent::class.java)) { int ->
                transitionTo(
                    FlowOwner.State.Paused,
                    FlowOwner.Abort.IntAction(int.parse, int.canceler)
                )
            }

            // StateEvent keeps condition and error here, while TryState's handler keeps only
            // error.
            on(matcher.any(FlowOwner.Event.StateEvent::class.java)) { ifEvent ->
                transitionTo(
                    FlowOwner.State.Paused,
                    FlowOwner.Abort.IfAction(ifEvent.condition, ifEvent.error)
                )
            }

            on(matcher.any(FlowOwner.Event.Attached::class.java)) { attached ->
                transitionTo(
                    FlowOwner.State.Paused,
                    FlowOwner.Abort.CharAction(attached.label)
                )
            }
        }
    }
}
