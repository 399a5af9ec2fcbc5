/*
 * Turns a Canceled result received in the Failed state into a transition to Stopped. The side
 * effect aborts the claim and reports the result's canceler.
 */
package com.jallelor.sdk.continuation

import com.tinder.StateMachine

internal class ToAbortClaimTransition(
    private val builder: StateMachine.GraphBuilder<SessionController.State, SessionController.ActionResult, SessionController.Abort>.StateDefinitionBuilder<SessionController.State.Failed>
) : Function2<SessionController.State.Failed, SessionController.ActionResult.Canceled, StateMachine.Graph.State.TransitionTo<SessionController.State, SessionController.Abort>> {
    /**
     * with(builder) brings the builder's transitionTo extension on the state into scope; the
     * TransitionTo it returns becomes the graph edge.
     */
    override fun invoke(
        state: SessionController.State.Failed,
        result: SessionController.ActionResult.Canceled
    ) = with(builder) {
        state.transitionTo(
            SessionController.State.Stopped,
            SessionController.Abort.AbortClaimAndReportCanceled(result.canceler)
        )
    }
}
