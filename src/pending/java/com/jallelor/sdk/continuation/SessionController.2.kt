package com.jallelor.sdk.continuation

import com.jallelor.sdk.JalleLorState
import com.jallelor.sdk.camera.outcome.Abortable
import com.jallelor.sdk.camera.outcome.FrameStreams
import com.jallelor.sdk.camera.outcome.Message
import com.jallelor.sdk.FailureResult
import com.jallelor.sdk.SuccessResult
import com.jallelor.sdk.utils.BaseCoroutineScope
import com.jallelor.sdk.utils.Logger
import com.jallelor.sdk.Canceler
import com.jallelor.sdk.FlowOwner
import com.jallelor.sdk.session.SessionState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/**
 * Runs on the main dispatcher unless another context is passed, so emissions reach collectors on
 * that context by default.
 */
internal class SessionController(
    coroutineContext: CoroutineContext = Dispatchers.Main,
) : BaseCoroutineScope(coroutineContext), Abortable {

    private val stateFlow = FrameStreams()

    private suspend fun emitResult(result: Command.Complete) {
        val sdkResult = result.source
        if (sdkResult.isSuccess()) {
            // The success result carries whatever bitmap is current at emission time, which may be
            // null if none was captured.
            stateFlow.observeSdkState().emit(JalleLorState.Success(SuccessResult(stateFlow.observeBitmap().value)))
        } else {
            // The failure kind is looked up from the result's reason name, so the two name sets
            // must stay aligned.
            val sourceKind = FlowOwner.fromName(sdkResult.reasonName())
            stateFlow.observeSdkState().emit(JalleLorState.Failure(FailureResult(sourceKind, stateFlow.observeBitmap().value)))
        }
    }

    // Marks the session as canceled, then passes the canceler on to the message flow.
    private suspend fun handleCommand(command: Canceler) {
        Logger.log(this)
        // Canceled state is reported before the cancel message is emitted.
        reportState(SessionState.Canceled)
        stateFlow.observeMessages().emit(Message.Cancel(command))
    }

}
