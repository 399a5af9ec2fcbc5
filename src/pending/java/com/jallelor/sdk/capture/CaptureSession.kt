/*
 * Runs a capture session. Each time the session or camera parameters change and both are non-null,
 * it checks the filter options against the session's capture mode. It then passes the current
 * values to the Processor and swaps in a new frame sink that the Processor creates. reset signals
 * the ready listener and feeds frames from frameFlow into whichever sink is current, while doStop
 * stops and drops that sink. Invalid options and uncaught coroutine errors are reported as error
 * events on eventChannel rather than thrown.
 */
package com.jallelor.sdk.capture

import android.content.Context
import com.jallelor.sdk.camera.outcome.ErrorResult
import com.jallelor.sdk.camera.outcome.FrameSink
import com.jallelor.sdk.camera.outcome.Resettable
import com.jallelor.sdk.cameray.CameraParams
import com.jallelor.sdk.cameray.FrameSource
import com.jallelor.sdk.controller.ReadyListener
import com.jallelor.sdk.core.exception.JalleLorException
import com.jallelor.sdk.core.exception.InvalidOptionsException
import com.jallelor.sdk.core.exception.UnexpectedErrorException
import com.jallelor.sdk.session.CaptureMode
import com.jallelor.sdk.model.Session
import com.jallelor.sdk.session.Processor
import com.jallelor.sdk.utils.BaseCoroutineScope
import com.jallelor.sdk.utils.Logger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

internal class CaptureSession(
        private val context: Context,
        private val processor: Processor,

        private val options: CameraConstants.Options,
        private val resultFlow: StateFlow<Session?>,
        private val cameraFlow: StateFlow<CameraParams?>,
        private val frameFlow: SharedFlow<FrameSource>,
        private val eventChannel: MutableSharedFlow<ErrorResult>,
        private val frameSink: ReadyListener,
        coroutineContext: CoroutineDispatcher = Dispatchers.Default,
) : BaseCoroutineScope(coroutineContext), Resettable {

    /**
     * The sink that receives frames. It starts as null and is replaced on every capture run.
     */
    private var job: FrameSink? = null
    /**
     * The collector on frameFlow, kept so that the next reset can cancel it before starting
     * another.
     */
    private var frameJob: Job? = null

    init {
        // Sets up the capture again whenever the session or camera parameters change, once both are present
        launch {
            // combine emits only after each filtered flow has produced a value, so capture never
            // runs with a missing session or camera. The lambda discards the values because
            // runCapture reads each flow's current value itself.
            combine(
                    resultFlow.filterNotNull(),
                    cameraFlow.filterNotNull()
            ) { _, _ -> }
                    .collect {
                        runCapture()
                    }
        }
    }

    private suspend fun runCapture() {
        // On failure nothing is processed and the existing sink, if any, is left running.
        val state = validateState()
        if (state is Outcome.Failure) {
            // tryEmit returns without suspending, and its result is not checked.
            eventChannel.tryEmit(ErrorResult.ErrorEvent(InvalidOptionsException(context, state.message)))
            return
        }
        processor.process(cameraFlow.value, resultFlow.value)
        // The previous sink is stopped before the Processor creates its replacement.
        job?.stop()
        job = processor.createFrameSink()
    }

    private fun validateState(): Outcome {
        val captureMode = resultFlow.value?.captureMode
        val filter = options.filter
        // The branches are checked in order. A TypedFilter with errorType BLUR under
        // GENUINE_PRESENCE_ASSURANCE gets the capture-mode message. In any other mode, the same
        // filter fails only when exteriorEffectsDisabled() returns true.
        return when {
            captureMode == CaptureMode.GENUINE_PRESENCE_ASSURANCE && filter is CameraConstants.Filter.TypedFilter -> {
                Outcome.Failure("NaturalFilter is not available for Genuine Presence Assurance")
            }

            filter is CameraConstants.Filter.TypedFilter && filter.errorType == CameraConstants.ErrorType.BLUR && options.exteriorEffectsDisabled() -> {
                Outcome.Failure("Blur filter cannot be used when exterior effects are disabled")
            }

            else -> {
                Outcome.Success
            }
        }
    }

    override fun reset() {
        Logger.log(this)
        frameSink.onReady()
        // Each reset replaces the collector on frameFlow; frames go to whichever sink is
        // current, and are ignored while job is null.
        frameJob?.cancel()
        frameJob = launch {
            frameFlow.collect { frame ->
                job?.processFrame(frame)
            }
        }
    }

    /**
     * Setting job to null means the next runCapture has no old sink to stop.
     */
    override fun doStop() {
        job?.stop()
        job = null
    }

    /**
     * Errors that are not JalleLorException are wrapped so listeners always receive an
     * JalleLorException subtype.
     */
    override fun handleCoroutineException(context: CoroutineContext, exception: Throwable) {
        eventChannel.tryEmit(
                ErrorResult.ErrorEvent(
                exception as? JalleLorException ?: UnexpectedErrorException(
                        this.context,
                        exception
                )
        ))
        // After the error event is emitted, handling continues in the base scope.
        super.handleCoroutineException(context, exception)
    }

    /**
     * Result of validateState. The message in Failure becomes the text of the
     * InvalidOptionsException.
     */
    sealed class Outcome {
        object Success : Outcome()
        class Failure(val message: String) : Outcome()
    }
}
