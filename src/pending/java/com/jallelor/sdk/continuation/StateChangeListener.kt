/*
 * Reacts to SessionController state-machine transitions. A valid transition logs the graph
 * builder's state and passes its side effect and the transition to the owner's handleSideEffect,
 * in a coroutine on the given main dispatcher. Because it implements a function of a transition,
 * an instance can be used as a transition callback.
 */
package com.jallelor.sdk.continuation

import com.jallelor.sdk.utils.Logger
import com.tinder.StateMachine
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.launch
import java.util.Objects

internal class StateChangeListener(
    private val stateBuilder: StateMachine.GraphBuilder<SessionController.State, SessionController.Event, SessionController.SideEffect>,
    private val owner: SessionController,
    private val context: MainCoroutineDispatcher
) : (StateMachine.Transition<SessionController.State, SessionController.Event, SessionController.SideEffect>) -> Unit {
    /**
     * Delegates so the object can be called directly as a function value.
     */
    override fun invoke(p1: StateMachine.Transition<SessionController.State, SessionController.Event, SessionController.SideEffect>) = onTransitionChanged(p1)

    fun onTransitionChanged(transition: StateMachine.Transition<SessionController.State, SessionController.Event, SessionController.SideEffect>) {
        // Invalid transitions, where no rule matched the event, produce no log and no side effect.
        when (transition) {
            is StateMachine.Transition.Valid -> {
                val sideEffect = transition.sideEffect
                Logger.logState(stateBuilder)
                // String forms are computed but not used.
                Objects.toString(transition.toState)
                Objects.toString(sideEffect)
                // handleSideEffect runs later on the dispatcher, not within this call; sideEffect
                // is null when the matched rule declared none.
                owner.launch(context) { owner.handleSideEffect(sideEffect, transition) }
            }
            else -> Unit
        }
    }
}
