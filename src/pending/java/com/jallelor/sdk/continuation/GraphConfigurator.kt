package com.jallelor.sdk.continuation

import com.tinder.StateMachine

/**
 * Singleton which configures the transitions out of [SessionController.State.NewState].
 */
internal object GraphConfigurator : (StateMachine.GraphBuilder<SessionController.State, SessionController.Event, SessionController.Abort>.StateDefinitionBuilder<SessionController.State.NewState>) -> Unit {

    // Registers a transition for each event handled in this state
    fun configure(sc: StateMachine.GraphBuilder<SessionController.State, SessionController.Event, SessionController.Abort>.StateDefinitionBuilder<SessionController.State.NewState>) {

        /**
         * On an ElseEvent, moves to the TryState.
         */
        val ee = ElseStateTransition(sc)
        // Matching is by event class, so any ElseEvent instance leaves NewState for TryState.
        sc.on(StateMachine.Matcher.any(SessionController.Event.ElseEvent::class.java), ee)

        /**
         * On an IntEvent, moves to the ForState.
         */
        val ie = IntStateTransition(sc)
        // IntEvent and StateEvent both lead to ForState; only the carried action differs.
        sc.on(StateMachine.Matcher.any(SessionController.Event.IntEvent::class.java), ie)

        /**
         * On a StateEvent, moves to the ForState.
         */
        val ne = NewStateTransition(sc)
        // The owner's state machine only handles these three event types while in NewState.
        sc.on(StateMachine.Matcher.any(SessionController.Event.StateEvent::class.java), ne)

    }

    /**
     * Lets this object be passed directly as the state definition lambda when building the graph.
     */
    override fun invoke(builder: StateMachine.GraphBuilder<SessionController.State, SessionController.Event, SessionController.Abort>.StateDefinitionBuilder<SessionController.State.NewState>) {
        configure(builder)
    }

}
