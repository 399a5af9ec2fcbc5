/*
 * Registers three handlers on the DoState scope, one each for NewEvent, IfEvent and IntEvent;
 * invoke only forwards to registerTransitions.
 */
package com.jallelor.sdk.capture

import com.jallelor.sdk.capture.CameraSession.Effect
import com.jallelor.sdk.capture.CameraSession.Event
import com.jallelor.sdk.capture.CameraSession.State
import com.tinder.StateMachine

internal class StateRegistrar(private val outer: CameraSession) : Function1<StateMachine.a_2<State, Event, Effect>.a_3<State.DoState>, Unit> {

    override fun invoke(scope: StateMachine.a_2<State, Event, Effect>.a_3<State.DoState>) {
        registerTransitions(scope)
    }

    fun registerTransitions(scope: StateMachine.a_2<State, Event, Effect>.a_3<State.DoState>) {
        val newHandler = DoTransitionHandler(scope)
        val matcher = StateMachine.Matcher.c
        // any(...) matches by event class, so every instance of that class, whatever its fields,
        // goes to the paired handler.
        scope.a(matcher.any(Event.NewEvent::class.java), newHandler)

        val ifHandler = DoStateIfTransitionHandler(scope)
        scope.a(matcher.any(Event.IfEvent::class.java), ifHandler)

        // Only this handler gets outer, because its decision reads session state; the other two
        // receive just the scope.
        val intHandler = IntTransitionHandler(outer, scope)
        scope.a(matcher.any(Event.IntEvent::class.java), intHandler)
    }
}
