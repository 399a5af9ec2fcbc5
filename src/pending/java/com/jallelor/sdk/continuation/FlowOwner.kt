package com.jallelor.sdk.continuation

import com.jallelor.sdk.CancelSource
import com.jallelor.sdk.JalleLorState
import com.jallelor.sdk.metrics.ConnectionStatus
import com.jallelor.sdk.camera.outcome.Abortable
import com.jallelor.sdk.camera.outcome.FrameStreams
import com.jallelor.sdk.utils.BaseCoroutineScope

/**
 * Owns the cancel and character-input flows over the given frame streams, and runs their
 * suspending steps in its own coroutine scope.
 */
class FlowOwner(private val frameStreams: FrameStreams) : BaseCoroutineScope(), Abortable {

    // Marks the connection as canceled, then publishes the canceled state.
    private suspend fun awaitResult(event: CancelSource) {
        fetchResponse(ConnectionStatus.Canceled)
        frameStreams.stateFlow().emit(JalleLorState.Canceled(event))
    }

    private suspend fun processCharInput(input: Command.CharInput) {
        // emitNew runs before the byte command is emitted, so the command follows it.
        emitNew()
        emitResult(event = Command.ByteCommand(input.byteArray))
    }

}
