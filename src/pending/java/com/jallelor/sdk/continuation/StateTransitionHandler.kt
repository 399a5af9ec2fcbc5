/*
 * Turns one session abort action, chosen at construction, into calls on the owning
 * SessionController: status updates, emitted states and messages, capture stops and finish
 * reports. All effects go through the owner, so the handler keeps no state of its own beyond the
 * action, the owner and the transition. Each call of handleTransition runs the branch for that one
 * stored action.
 */
package com.jallelor.sdk.continuation

import com.jallelor.sdk.JalleLorState
import com.jallelor.sdk.metrics.ConnectionStatus
import com.jallelor.sdk.camera.outcome.Message
import com.tinder.StateMachine

/**
 * Wraps a single nullable SessionController.Abort; each instance handles exactly that one value, chosen
 * when it is built.
 */
internal class StateTransitionHandler(
    private val currentState: SessionController.Abort?,
    private val owner: SessionController,
    private val transitions: StateMachine.Transition<SessionController.State, SessionController.Event, SessionController.Abort>
) {

    /**
     * Runs the owner's handling for the given [SessionController.Abort] subtype.
     * A null or unhandled action does nothing.
     */
    suspend fun handleTransition() {
        // The branch is picked by the runtime subtype of the stored action; null and any subtype
        // not listed reach else and cause no effect.
        when (val action = currentState) {
            is SessionController.Abort.VoidAction -> owner.events.messages.emit(Message.Finished)
            is SessionController.Abort.TryAction -> {
                // The connection status is set to Connected before the Connected state and then
                // the Started message are emitted, so the three always happen in this order.
                owner.updateConnectionStatus(ConnectionStatus.Connected)
                owner.events.states.emit(JalleLorState.Connected)
                owner.events.messages.emit(Message.Started(owner.connectionDetails))
            }
            is SessionController.Abort.GotoAction -> owner.handleState(transitions.a())
            is SessionController.Abort.BreakAction -> owner.controller.cancel()
            is SessionController.Abort.ScoreState -> owner.handleScore(action)
            is SessionController.Abort.StopWithEvent -> {
                // Capture is stopped first; apart from this call the branch matches ReportEvent,
                // which handles the event and reports the finish.
                owner.stopCapture()
                owner.handleEvent(action.event)
                owner.finishedWithEvent(action.event)
            }
            is SessionController.Abort.StopWithError -> {
                // Same sequence as StopWithEvent but for an error: stop capture, handle the
                // exception, then report the finish with that error.
                owner.stopCapture()
                owner.handleException(action.error)
                owner.finishedWithError(action.error)
            }
            is SessionController.Abort.StreamingAction -> {
                // The status becomes Streaming before beginStreaming runs.
                owner.updateConnectionStatus(ConnectionStatus.Streaming)
                owner.beginStreaming()
            }
            is SessionController.Abort.ReportEvent -> {
                owner.handleEvent(action.event)
                owner.finishedWithEvent(action.event)
            }
            is SessionController.Abort.ErrorState -> {
                // ErrorState does what StopWithError does but leaves capture running.
                owner.handleException(action.exception)
                owner.finishedWithError(action.exception)
            }
            is SessionController.Abort.FailureState -> owner.finishedWithError(action.error)
            is SessionController.Abort.FinishWithEvent -> owner.finishedWithEvent(action.event)
            is SessionController.Abort.UpdateAction -> owner.applyUpdate(action)
            is SessionController.Abort.ResultAction -> owner.handleResult(action)
            is SessionController.Abort.StreamedAction -> owner.updateConnectionStatus(ConnectionStatus.Streamed)
            else -> Unit
        }
    }
}
