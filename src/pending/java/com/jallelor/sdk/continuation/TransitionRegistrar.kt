/*
 * Wires the Done state's outgoing transitions when the graph is built. invoke receives the Done
 * definition builder, and registerTransitions attaches three handlers to it. Each handler is
 * matched by the class of the action result and gets the same builder so it can call transitionTo.
 */
package com.jallelor.sdk.continuation

import com.tinder.StateMachine

internal class TransitionRegistrar : (StateMachine.GraphBuilder<SessionController.State, SessionController.ActionResult, SessionController.Abort>.StateDefinitionBuilder<SessionController.State.Done>) -> Unit {
    override fun invoke(p1: StateMachine.GraphBuilder<SessionController.State, SessionController.ActionResult, SessionController.Abort>.StateDefinitionBuilder<SessionController.State.Done>) {
        registerTransitions(p1)
    }

    // Registers the transitions out of the done state, one per action result type.
    fun registerTransitions(done: StateMachine.GraphBuilder<SessionController.State, SessionController.ActionResult, SessionController.Abort>.StateDefinitionBuilder<SessionController.State.Done>) {
        // Matcher.any matches by event class, so an Idle, Canceled or Failed result each reaches
        // exactly one handler. Other results have no transition out of Done.
        done.on(
            StateMachine.Matcher.any(SessionController.ActionResult.Idle::class.java), IdleTransitionHandler(
                done
            )
        )
        done.on(
            StateMachine.Matcher.any(SessionController.ActionResult.Canceled::class.java), CanceledTransitionHandler(
                done
            )
        )
        done.on(
            StateMachine.Matcher.any(SessionController.ActionResult.Failed::class.java), FailedTransitionHandler(
                done
            )
        )
    }

    companion object {
        val REGISTRAR_INSTANCE = TransitionRegistrar()
    }
}
