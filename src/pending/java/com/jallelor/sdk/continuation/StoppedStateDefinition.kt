/*
 * Defines the Stopped state with an empty body, so once the machine reaches Stopped no event moves
 * it anywhere else.
 */
package com.jallelor.sdk.continuation

import com.tinder.StateMachine

internal class StoppedStateDefinition : (StateMachine.GraphBuilder<SessionController.State, SessionController.ActionResult, SessionController.Abort>.StateDefinitionBuilder<SessionController.State.Stopped>) -> Unit {
    override fun invoke(p1: StateMachine.GraphBuilder<SessionController.State, SessionController.ActionResult, SessionController.Abort>.StateDefinitionBuilder<SessionController.State.Stopped>) {
        // No transitions are defined for the stopped state.
    }

    companion object {
        /**
         * One shared instance serves every graph build, since the class holds no state.
         */
        val INSTANCE = StoppedStateDefinition()
    }
}
