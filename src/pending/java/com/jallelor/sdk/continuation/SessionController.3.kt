package com.jallelor.sdk.continuation

import com.jallelor.sdk.core.exception.JalleLorException
import com.jallelor.sdk.core.exception.ServerException
import com.jallelor.sdk.metrics.ConnectionStatus
import com.jallelor.sdk.metrics.Step
import com.jallelor.sdk.camera.outcome.Abortable
import com.jallelor.sdk.camera.outcome.FrameStreams
import com.jallelor.sdk.camera.outcome.Message
import com.jallelor.sdk.utils.BaseCoroutineScope
import com.jallelor.sdk.utils.logTag
import org.json.JSONObject

internal class SessionController(
    private val stateFlow: FrameStreams,
    private val responder: Step<JSONObject>,
) : BaseCoroutineScope(), Abortable {

    private suspend fun reportError(e: JalleLorException) {
        logTag()
        // ServerException returns before any status or message is sent, so only non-server errors
        // send Error status and SendClaimAbort.
        if (e is ServerException) return
        // Runs before the abort emit, so any telemetry for the Error status reaches observers
        // ahead of SendClaimAbort.
        fetchResponse(ConnectionStatus.Error)
        stateFlow.observeProgress().emit(Message.SendClaimAbort(e))
    }

    private suspend fun fetchResponse(status: ConnectionStatus) {
        // A null result from process sends nothing.
        responder.process(status)?.let {
            stateFlow.observeProgress().emit(Message.SendTelemetry(it))
        }
    }
}
