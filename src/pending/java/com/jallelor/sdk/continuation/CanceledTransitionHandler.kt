/*
 * Turns a Canceled result seen in the Done state into a move to Stopped. The state machine calls
 * invoke with the current state and the event as untyped values. invoke casts both and passes them
 * to buildCanceledTransition, which uses the builder given at construction.
 */
package com.jallelor.sdk.continuation

import com.tinder.StateMachine

// Done + Canceled: stop and report who canceled.
internal class CanceledTransitionHandler(
    private val state: StateMachine.GraphBuilder<SessionController.State, SessionController.ActionResult, SessionController.Abort>.StateDefinitionBuilder<SessionController.State.Done>
) : (Any, Any) -> StateMachine.Graph.State.TransitionTo<SessionController.State, SessionController.Abort> {
    override fun invoke(
        p1: Any,
        p2: Any
    ): StateMachine.Graph.State.TransitionTo<SessionController.State, SessionController.Abort> {
        val event: SessionController.State.Done = p1 as SessionController.State.Done
        return buildCanceledTransition(event, p2 as SessionController.ActionResult.Canceled)
    }

    fun buildCanceledTransition(
        event: SessionController.State.Done,
        canceled: SessionController.ActionResult.Canceled
    ): StateMachine.Graph.State.TransitionTo<SessionController.State, SessionController.Abort> {
        // transitionTo is a member of the definition builder, so it is reachable only inside with.
        // The side effect keeps the canceler taken from the event.
        val transitionTo = with(this.state) {
            event.transitionTo(
                SessionController.State.Stopped,
                SessionController.Abort.AbortUIAndClaimAndReportCanceled(canceled.canceler)
            )
        }
        return transitionTo
    }
}
