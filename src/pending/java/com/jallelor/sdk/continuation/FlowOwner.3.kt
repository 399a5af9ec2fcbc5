package com.jallelor.sdk.continuation

import android.content.Context

import com.jallelor.sdk.JalleLorState
import com.jallelor.sdk.camera.outcome.Abortable
import com.jallelor.sdk.camera.outcome.AnalysisResult
import com.jallelor.sdk.camera.outcome.FrameProcessor
import com.jallelor.sdk.camera.outcome.FrameStreams
import com.jallelor.sdk.camera.outcome.KeyHolder
import com.jallelor.sdk.camera.outcome.ProcessorController
import com.jallelor.sdk.camera.outcome.Resettable
import com.jallelor.sdk.camera.outcome.ResultListener
import com.jallelor.sdk.camera.outcome.SampleHistory
import com.jallelor.sdk.core.SessionConfig
import com.jallelor.sdk.core.exception.JalleLorException
import com.jallelor.sdk.face.SdkTexts.getSdkText
import com.jallelor.sdk.metrics.ConnectionStatus
import com.jallelor.sdk.metrics.Step
import com.jallelor.sdk.utils.BaseCoroutineScope

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The coroutine dispatcher defaults to Dispatchers.Default, so Java callers may omit it.
 */
internal class FlowOwner @JvmOverloads constructor(
    private val context: Context,
    private val stateFlow: FrameStreams,
    publicApiKey: String,
    analysisResult: AnalysisResult,
    frameProcessor: FrameProcessor,
    keyHolder: KeyHolder,
    resettable: Resettable,
    processorController: ProcessorController,
    sessionConfig: SessionConfig,
    resultListener: ResultListener,
    sampleHistory: SampleHistory,
    step: Step,
    coroutineContext: CoroutineDispatcher = Dispatchers.Default
) : BaseCoroutineScope(), Abortable {

    private suspend fun emitProcessing(confidence: Command.LongCommand) {
        // Reads only the current face check value; the text is not updated if the face check
        // changes after this call.
        val detailedFace = stateFlow.observeFaceCheck().value

        // Without a face check value there is no prompt, so the processing state carries an empty
        // message rather than null.
        val message = detailedFace?.let {
            context.getSdkText(it.frameCommand, confidence.message, it.streamingStatus)
        }.orEmpty()

        stateFlow.observeSdkState().emit(JalleLorState.Processing(confidence.message, message))
    }

    private suspend fun emitError(exception: JalleLorException) {
        // The Error connection status is reported before the Error state is emitted, so anything
        // reacting to the state sees the status already recorded.
        fetchResponse(ConnectionStatus.Error)
        stateFlow.observeSdkState().emit(JalleLorState.Error(exception))
    }
}
