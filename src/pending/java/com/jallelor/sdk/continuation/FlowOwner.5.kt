package com.jallelor.sdk.continuation

import android.content.Context

import com.jallelor.sdk.Canceler
import com.jallelor.sdk.JalleLorState
import com.jallelor.sdk.core.SessionConfig
import com.jallelor.sdk.core.exception.UnexpectedErrorException
import com.jallelor.sdk.camera.outcome.Abortable
import com.jallelor.sdk.outcome.FeedbackSource
import com.jallelor.sdk.camera.outcome.FrameProcessor
import com.jallelor.sdk.camera.outcome.ProcessorController
import com.jallelor.sdk.outcome.ResourceHolder
import com.jallelor.sdk.outcome.SessionStatus
import com.jallelor.sdk.outcome.StateStreams
import com.jallelor.sdk.utils.BaseCoroutineScope
import com.jallelor.sdk.utils.Logger
import com.tinder.StateMachine

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

internal class FlowOwner(
    private val context: Context,
    private val stateFlow: StateStreams,
    private val frameProcessor: FrameProcessor,
    private val controller: ProcessorController,
    private val feedback: FeedbackSource,
    private val resources: ResourceHolder,
    private val config: SessionConfig,
    dispatchCorou: CoroutineDispatcher
) : BaseCoroutineScope(dispatchCorou), Abortable {
    private var result: Any? = null

    private val machine: StateMachine<FlowState, Event, FlowEffect>

    // Stops frame processing and feedback.
    private fun stopResources() {
        frameProcessor.stop()
        feedback.stop()
    }

    override fun start() {
        Logger.trace(this)
        machine.transition(Event.Start)
    }

    override fun cancel() {
        Logger.trace(this)
        // Cancellation goes through the state machine as an app-initiated cancel.
        machine.transition(Event.Cancel(Canceler.APP))
    }

    /**
     * Teardown order: frame processing and feedback stop first, then the controller, then
     * resources are released, and stream state is cleared last.
     */
    override fun doStop() {
        stopResources()
        controller.stop()
        resources.release()
        stateFlow.clearAll()
    }

    /**
     * On an uncaught coroutine failure, the status is published as Failed before resources stop,
     * so status listeners see the failure first. The Error state goes out last, after the base
     * handler has run.
     */
    override fun handleCoroutineException(context: CoroutineContext, throwable: Throwable) {
        stateFlow.statusChannel().publish(SessionStatus.Failed)
        stopResources()
        super.handleCoroutineException(context, throwable)
        // The outer context property is used here, not the coroutine context parameter, because
        // the exception is built from the Android Context.
        stateFlow.stateChannel().publish(JalleLorState.Error(UnexpectedErrorException(this.context, throwable)))
    }
}
