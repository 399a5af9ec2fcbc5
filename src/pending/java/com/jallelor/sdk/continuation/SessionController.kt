package com.jallelor.sdk.continuation

import android.content.Context
import com.jallelor.sdk.CancelSource
import com.jallelor.sdk.Canceler
import com.jallelor.sdk.DoubleFormatter
import com.jallelor.sdk.ErrorFormatter
import com.jallelor.sdk.FailureResult
import com.jallelor.sdk.JalleLorState
import com.jallelor.sdk.SuccessResult
import com.jallelor.sdk.camera.outcome.Abortable
import com.jallelor.sdk.camera.outcome.AnalysisResult
import com.jallelor.sdk.camera.outcome.EncodedFrame
import com.jallelor.sdk.camera.outcome.Feedback
import com.jallelor.sdk.camera.outcome.FrameProcessor
import com.jallelor.sdk.camera.outcome.FrameStreams
import com.jallelor.sdk.camera.outcome.KeyHolder
import com.jallelor.sdk.camera.outcome.Message
import com.jallelor.sdk.camera.outcome.ProcessorController
import com.jallelor.sdk.camera.outcome.Resettable
import com.jallelor.sdk.camera.outcome.ResultListener
import com.jallelor.sdk.camera.outcome.SampleHistory
import com.jallelor.sdk.camera.outcome.VideoData
import com.jallelor.sdk.core.CoreScope
import com.jallelor.sdk.core.ReflectionCache
import com.jallelor.sdk.core.ResultHolder
import com.jallelor.sdk.core.SessionConfig
import com.jallelor.sdk.core.exception.JalleLorException
import com.jallelor.sdk.core.exception.ServerException
import com.jallelor.sdk.core.exception.UnexpectedErrorException
import com.jallelor.sdk.crypto.KeyStoreException
import com.jallelor.sdk.crypto.KeyType
import com.jallelor.sdk.events.SessionEvent
import com.jallelor.sdk.face.SdkTexts.getSdkText
import com.jallelor.sdk.interfaces.AudioSource
import com.jallelor.sdk.interfaces.CoreUiData
import com.jallelor.sdk.interfaces.Host
import com.jallelor.sdk.interfaces.JalleLorEventListener
import com.jallelor.sdk.interfaces.JalleLorFlows
import com.jallelor.sdk.interfaces.JalleLorOptions
import com.jallelor.sdk.interfaces.JalleLorOutcomeHolder
import com.jallelor.sdk.interfaces.JalleLorResultListener
import com.jallelor.sdk.logging.IPLog
import com.jallelor.sdk.metrics.ConnectionStatus
import com.jallelor.sdk.metrics.Step
import com.jallelor.sdk.outcome.FeedbackSource
import com.jallelor.sdk.outcome.ResourceHolder
import com.jallelor.sdk.outcome.SessionStatus
import com.jallelor.sdk.outcome.StateStreams
import com.jallelor.sdk.provider.JalleLorStackTrackProvider
import com.jallelor.sdk.session.SessionState
import com.jallelor.sdk.state.ActiveState
import com.jallelor.sdk.utils.BaseCoroutineScope
import com.jallelor.sdk.utils.DebugFormat
import com.jallelor.sdk.utils.Logger
import com.jallelor.sdk.utils.ScopeRegistry
import com.jallelor.sdk.utils.logTag
import com.tinder.StateMachine
import java.lang.reflect.Constructor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.newSingleThreadContext
import org.json.JSONObject


class SessionController private constructor(
        private val context: Context,
        private val stateFlow: JalleLorFlows,
        private val token: String,
        private val options: JalleLorOptions,
        private val audioSource: AudioSource,
        private val host: Host,
        private val listener: JalleLorResultListener,
        private val resources: CoreUiData,
        private val config: SessionConfig,
        private val clock: JalleLorEventListener,
        private val timer: JalleLorOutcomeHolder,
        private val responder: JalleLorStackTrackProvider<JSONObject>,
        coroutineContext: CoroutineDispatcher
) : BaseCoroutineScope(coroutineContext), Abortable {

    // State that the other parts of this class were built with.
    private lateinit var frameStreams: FrameStreams
    private lateinit var stepResponder: Step<JSONObject>
    private lateinit var keyHolder: KeyHolder
    private lateinit var resultListener: ResultListener
    private lateinit var resettable: Resettable
    private lateinit var sampleHistory: SampleHistory
    private lateinit var keyType: KeyType
    private lateinit var fsm: StateMachine<State, Event, Command>
    private lateinit var stateStreams: StateStreams
    private lateinit var frameProcessor: FrameProcessor
    private lateinit var processorController: ProcessorController
    private lateinit var feedback: FeedbackSource
    private lateinit var resourceHolder: ResourceHolder

    private lateinit var uiComponent: Any
    private lateinit var activeState: ActiveState
    private lateinit var uiHelper: Any

    private val cipher = host.signingKeys
    private val stateStore = JalleLorStateStore()

    init {
        ScopeRegistry.register(this)
        // UI objects are built on the main thread because they take a Context and may touch views;
        // the other launches run on the scope's own dispatcher.
        launch(Dispatchers.Main) {
            // both classes are resolved at runtime; their constructors are cached by key
            uiComponent = try {
                // The lookup is a check-then-put without locking; two racing callers could both
                // build and store a constructor, which is harmless since they are equal.
                var constructor = ReflectionCache.cache[-758649130]
                if (constructor == null) {
                    constructor = (ReflectionCache.loadClass(30, '\u0000', 27) as Class<*>)
                            .getDeclaredConstructor(Context::class.java)
                    ReflectionCache.cache[-758649130] = constructor
                }
                (constructor as Constructor<*>).newInstance(context)
            } catch (e: Throwable) {
                // An InvocationTargetException from newInstance is unwrapped so callers see the
                // constructor's own exception rather than the reflection wrapper.
                throw e.cause ?: e
            }
            // uiHelper is assigned only after uiComponent succeeds; if the first constructor
            // throws, uiHelper stays uninitialized and reading it fails.
            uiHelper = try {
                var constructor = ReflectionCache.cache[-47722763]
                if (constructor == null) {
                    constructor = (ReflectionCache.loadClass(31, '\u0000', 127) as Class<*>)
                            .getDeclaredConstructor(Context::class.java)
                    ReflectionCache.cache[-47722763] = constructor
                }
                (constructor as Constructor<*>).newInstance(context)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // These launches are not ordered against the main-thread block, so collectors must not
        // assume uiComponent, uiHelper or activeState are already set.
        launch {
            activeState = ActiveState(context)
        }
        launch {
            // Each flow has its own coroutine so a suspended collector on one stream never blocks
            // delivery on another.
            stateFlow.observeStep().collect(StreamerEventCollector(this, this@SessionController))
        }
        launch {
            stateFlow.observeScore().collect(ScannerEventCollector(this, this@SessionController))
        }
        launch {
            stateFlow.observeSize().collect(SizeCollector(this@SessionController))
        }
        launch {
            stateFlow.observeSdkState().collect(ViewEventCollector(this, this@SessionController))
        }
        launch {
            stateFlow.observeCamera()
                    .collect(CameraEventCollector(this, this@SessionController))
        }
        launch {
            stateFlow.observeError().collect(ErrorEventCollector(this@SessionController))
        }
        launch {
            stateFlow.observeResult()
                    .collect(ResultEventCollector(this, this@SessionController))
        }
    }

    /**
     * The machine starts in Idle and its states declare no transitions yet, so events leave the
     * state unchanged.
     */
    /** The state machine of the session, as the collectors reach it. */
    internal val stateMachine: StateMachine<State, Event, Command> get() = machine

    internal val machine: StateMachine<State, Event, Command> = StateMachine.create<State, Event, Command> {
        // A new single thread is created each time a controller is built and is not closed here.
        val actionsContext = newSingleThreadContext("ActionsContext")
        initialState(State.Idle)

        state<State.Idle> { }

        state<State.Loading> { }

        state<State.Initialized> { }

        state<State.Active> { }

        state<State.Paused> { }

        state<State.Success> { }

        state<State.Done> { }

        onTransition { }
    }

    /**
     * Runs on the main dispatcher unless another context is passed, so emissions reach collectors on
     * that context by default.
     */

    private suspend fun emitResult(result: Command.Complete) {
        val sdkResult = result.source
        if (sdkResult.isSuccess()) {
            // The success result carries whatever bitmap is current at emission time, which may be
            // null if none was captured.
            frameStreams.observeSdkState().emit(JalleLorState.Success(SuccessResult(frameStreams.observeBitmap().value)))
        } else {
            // The failure kind is looked up from the result's reason name, so the two name sets
            // must stay aligned.
            val sourceKind = SessionController.fromName(sdkResult.reasonName())
            frameStreams.observeSdkState().emit(JalleLorState.Failure(FailureResult(sourceKind, frameStreams.observeBitmap().value)))
        }
    }

    // Marks the session as canceled, then passes the canceler on to the message flow.
    private suspend fun handleCommand(command: Canceler) {
        Logger.log(this)
        // Canceled state is reported before the cancel message is emitted.
        reportState(SessionState.Canceled)
        frameStreams.observeMessages().emit(Message.Cancel(command))
    }

    private suspend fun reportError(e: JalleLorException) {
        logTag()
        // ServerException returns before any status or message is sent, so only non-server errors
        // send Error status and SendClaimAbort.
        if (e is ServerException) return
        // Runs before the abort emit, so any telemetry for the Error status reaches observers
        // ahead of SendClaimAbort.
        fetchResponse(ConnectionStatus.Error)
        frameStreams.observeProgress().emit(Message.SendClaimAbort(e))
    }

    private suspend fun fetchResponse(status: ConnectionStatus) {
        // A null result from process sends nothing.
        stepResponder.process(status)?.let {
            frameStreams.observeProgress().emit(Message.SendTelemetry(it))
        }
    }

    /**
     * Frames pass through signing, sample lookup and emission strictly in that order for each call.
     */
    /**
     * Signs an encoded frame when signing is supported, attaches the sensor samples
     * for its timestamp and emits it as a video message.
     */
    /** An encoded frame came from the recorder: it is signed and sent as video. */
    internal suspend fun processEncodedFrame(frame: EncodedFrame) {
        onFrameEncoded(frame)
    }

    private suspend fun onFrameEncoded(frame: EncodedFrame) {
        // Trace text is built here but not written anywhere.
        Logger.tag(this)
        "onFrameEncoded -> streamer 🛒 frame size=${frame.data.size}"
        // The signature stays null when the key type is unsupported or signing throws a
        // KeyStoreException; the frame is still sent, only unsigned.
        val signature = if (keyType != KeyType.UNSUPPORTED) {
            try {
                keyHolder.sign(frame.data)
            } catch (e: KeyStoreException) {
                e.printStackTrace()
                IPLog.e(Logger.tag(this), e.localizedMessage)
                null
            }
        } else null

        // Without an enrolment id from the current face-check session the frame is dropped
        // silently: nothing is emitted and no error event is raised. Signing has already run by
        // this point.
        val enrolmentId = frameStreams.observeFaceCheck().value?.getSession()?.getEnrolmentId() ?: return

        try {
            // Samples are looked up by the frame's own timestamp, so each frame carries the sensor
            // history for the moment it was captured.
            val samples = sampleHistory.getSamples(frame.timestamp)
            // Trace values are evaluated here but not written anywhere.
            samples.joinToString(",") { it.id }
            Logger.tag(this)
            frame.timestamp
            samples.firstOrNull()?.lastTimeStampMs
            samples.lastOrNull()?.lastTimeStampMs
            frameStreams.outgoingMessages().emit(
                Message.Video(
                    VideoData(
                        frame.data,
                        frame.timestamp,
                        samples,
                        frameStreams.observeMode().value?.cropRect,
                        signature,
                        enrolmentId,
                        if (frame.isSupplementary) ResultHolder.SUPPLEMENTARY else ResultHolder.AUTHENTICATION,
                        frame.isFinal
                    )
                )
            )
        } catch (e: JalleLorException) {
            // Only an JalleLorException from sample lookup or emitting becomes a session error;
            // other exceptions propagate to the caller.
            fsm.transition(Event.SessionError(e))
        }
    }

    /**
     * Owns the cancel and character-input flows over the given frame streams, and runs their
     * suspending steps in its own coroutine scope.
     */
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

    // Launches the emission of the ready feedback on this scope.
    private fun emitReadyFeedback(): Any {
        // launch returns at once, so the caller continues before the feedback is emitted, and emit
        // can suspend here without blocking the caller.
        val job = launch {
            getConfig().feedbackFlow().emit(Feedback.ReadyFeedback)
        }
        if (job === COROUTINE_SUSPENDED) {
            return job
        }
        return Unit
    }

    // Launches the emission of the no-op feedback on this scope.
    private fun emitNoOpFeedback(): Any {
        // Same fire-and-forget pattern as the ready feedback; ordering between two launched
        // emissions is not enforced here.
        val job = launch {
            getConfig().feedbackFlow().emit(Feedback.NoOpFeedback)
        }
        if (job === COROUTINE_SUSPENDED) {
            return job
        }
        return Unit
    }

    /**
     * The coroutine dispatcher defaults to Dispatchers.Default, so Java callers may omit it.
     */
    private suspend fun emitProcessing(confidence: Command.LongCommand) {
        // Reads only the current face check value; the text is not updated if the face check
        // changes after this call.
        val detailedFace = frameStreams.observeFaceCheck().value

        // Without a face check value there is no prompt, so the processing state carries an empty
        // message rather than null.
        val message = detailedFace?.let {
            context.getSdkText(it.frameCommand, confidence.message, it.streamingStatus)
        }.orEmpty()

        frameStreams.observeSdkState().emit(JalleLorState.Processing(confidence.message, message))
    }

    private suspend fun emitError(exception: JalleLorException) {
        // The Error connection status is reported before the Error state is emitted, so anything
        // reacting to the state sees the status already recorded.
        fetchResponse(ConnectionStatus.Error)
        frameStreams.observeSdkState().emit(JalleLorState.Error(exception))
    }

    private var pendingState: ActiveState? = null

    private var pendingValue: Any? = null

    // A loaded session is published on both streams; any other event is ignored here.
    private fun handleEvent(event: Event) {
        if (event is Event.Loaded) {
            launch {
                // Started as a child coroutine so the emits below need not wait for it; it is
                // cancelled along with its parent.
                launch { collectNestedData(event) }
                // The session is emitted before its event, and each emit may suspend, so the event
                // always follows.
                frameStreams.sessionFlow.emit(event.session)
                frameStreams.eventFlow.emit(SessionEvent(event.session.payload))
            }
        }
    }

    private var result: Any? = null

    private lateinit var flowMachine: StateMachine<FlowState, Event, FlowEffect>

    // Stops frame processing and feedback.
    private fun stopResources() {
        frameProcessor.stop()
        feedback.stop()
    }

    override fun start() {
        Logger.trace(this)
        flowMachine.transition(Event.Start)
    }

    override fun cancel() {
        Logger.trace(this)
        // Cancellation goes through the state flowMachine as an app-initiated cancel.
        flowMachine.transition(Event.Cancel(Canceler.APP))
    }

    /**
     * Teardown order: frame processing and feedback stop first, then the processorController, then
     * resourceHolder are released, and stream state is cleared last.
     */
    override fun doStop() {
        stopResources()
        processorController.stop()
        resourceHolder.release()
        stateStreams.clearAll()
    }

    /**
     * On an uncaught coroutine failure, the status is published as Failed before resourceHolder stop,
     * so status listeners see the failure first. The Error state goes out last, after the base
     * handler has run.
     */
    override fun handleCoroutineException(context: CoroutineContext, throwable: Throwable) {
        stateStreams.statusChannel().publish(SessionStatus.Failed)
        stopResources()
        super.handleCoroutineException(context, throwable)
        // The outer context property is used here, not the coroutine context parameter, because
        // the exception is built from the Android Context.
        stateStreams.stateChannel().publish(JalleLorState.Error(UnexpectedErrorException(this.context, throwable)))
    }

    sealed class State {
        object Idle : State()
        object Loading : State()
        object Initialized : State()
        object Paused : State()
        object Done : State()
        object Failed : State()
        object Stopped : State()
        object Active : State()
        object Success : State()

        /** A new claim is being made. */
        object NewState : State()

        /** The claim is being reported. */
        object ForState : State()

        /** The claim is being tried again. */
        object TryState : State()
        override fun toString(): String {
            /**
             * simpleName of the runtime object's class, so each state prints as e.g. "State
             * [Paused]" without a per-object override.
             */
            return "State [${this::class.java.simpleName}]"
        }
    
    }

    companion object {
        /** The state machine of [controller]. */
        internal fun stateMachine(controller: SessionController): StateMachine<State, Event, Command> = controller.machine

        /** The Android context of [controller]. */
        fun getContext(controller: SessionController): Context = controller.context
    }

    /** What happens to a session: the streamer, camera, encoder and view report through these. */
    sealed class Event {
        override fun toString(): String = "Event [${this::class.java.simpleName}]"

        /** The session starts. */
        object Start : Event()

        /** The preview has a size: the session begins. */
        object Begin : Event()

        /** [canceler] cancels the session. */
        data class Cancel(val canceler: Canceler) : Event()

        /** The session failed with [error]. */
        data class SessionError(val error: JalleLorException) : Event()

        /** A part of the session (camera, encoder, streamer, view) failed with [error]. */
        data class StateEvent(val error: JalleLorException) : Event()

        /** The encoder finished. */
        object Finished : Event()

        /** [canceler] cancels the claim. */
        data class IntEvent(val canceler: Canceler) : Event()

        /** The streamer went idle. */
        object ElseEvent : Event()

        /** The streamer started. */
        object Binary : Event()

        /** The streamer was dismissed. */
        object EmptyResult : Event()

        /** The streamer reported a [value]. */
        data class DoubleResult(val value: Double) : Event()

        /** The session attached to [source]. */
        internal data class Attached(val source: CoreScope) : Event()

        /** The view detached. */
        object Detached : Event()

        /** [canceler] cancelled the session from the view. */
        data class Canceled(val canceler: Canceler) : Event()
    }

    /** What the session does next. */
    sealed class Command {
        /** Report processing with the [message] progress. */
        data class LongCommand(val message: Long) : Command()

        /** Characters typed by the user, as bytes. */
        class CharInput(val byteArray: ByteArray) : Command()
    }

    sealed class ActionResult {
        object Binary : ActionResult()
        object Fallback : ActionResult()

        override fun toString(): String {
            /**
             * Labelled "Event" rather than "ActionResult"; log output shows e.g. "Event
             * [Fallback]".
             */
            return "Event [${this::class.java.simpleName}]"
        }

    
        internal data class Canceled(val canceler: Canceler) : ActionResult()

        internal data class Attached(val scope: CoreScope) : ActionResult() {
            // Default object text followed by the formatted scope.
            override fun toString(): String {
                // super resolves to ActionResult's inherited text, so the generated data-class
                // form is dropped and the scope appears only through DebugFormat.
                return StringBuilder().append(super.toString()).append(' ')
                    .append(DebugFormat.format(scope)).toString()
            }
        }

        /**
         * A single shared instance with no data, so every Detached result compares equal.
         */
        internal object Detached : ActionResult()
    
        /**
         * Singleton result that carries no value.
         */
        object EmptyResult : ActionResult()

        /** The session went back to idle. */
        object Idle : ActionResult()

        /** The session finished. */
        object Finished : ActionResult()

        /** The session failed with [error]. */
        internal data class Failed(val error: JalleLorException) : ActionResult()

        /** Entering the session failed with [error]. */
        internal data class Failure(val error: JalleLorException) : ActionResult()

        data class DoubleResult(val value: Double) : ActionResult() {
            /**
             * Replaces the generated data-class text. super.toString() is the default Any form,
             * the class name plus hash, because ActionResult does not override it. DoubleFormatter
             * formats the value.
             */
            override fun toString(): String =
                "${super.toString()} ${DoubleFormatter.format(value)}"

            /** The value is the score of the session. */
            val score: Double get() = value

            /** The same value, under the name the score transition reads. */
            val value3: Double get() = value
        }
    
    }

    sealed class Abort {
        object VoidAction : Abort()
        object TryAction : Abort()
        object GotoAction : Abort()
        object BreakAction : Abort()
        object WaitAction : Abort()

        /**
         * Shared by every action object, so each prints its own simple class name, such as "Action
         * [WaitAction]".
         */
        override fun toString(): String = "Action [${javaClass.simpleName}]"
    
        class ScoreState(val weight: Double) : Abort() {

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is ScoreState) return false
                // Compared with Kotlin ==, which for Double values uses IEEE equality, so 0.0
                // equals -0.0 here while their hashCode values differ, and NaN never equals
                // itself.
                return weight == other.weight
            }

            override fun hashCode(): Int {
                return weight.hashCode()
            }

            override fun toString(): String {
                // super.toString() is Any's class-name@hash form, so the formatted weight is
                // appended to an identity string.
                return super.toString() + ' ' + ErrorFormatter.formatWeight(weight)
            }
        }


        /** Abort the UI and the claim, and report that [canceler] cancelled the session. */
        data class AbortUIAndClaimAndReportCanceled(val canceler: Canceler) : Abort()

        /** Keep the attached core [scope]. */
        internal data class ScopeRef(val scope: CoreScope) : Abort()

        /** Stop because the session failed with [error]. */
        data class FailedState(val error: JalleLorException) : Abort()

        /** Go back to idle. */
        object IdleState : Abort()

        /** Stop with [error]. */
        data class ErrorState(val error: JalleLorException) : Abort()

        /** Abort the claim and report that [canceler] cancelled the session. */
        data class AbortClaimAndReportCanceled(val canceler: Canceler) : Abort()

        /** The session is attached to [scope]. */
        internal data class Attached(val scope: CoreScope) : Abort()

        /** Report that the claim failed with [error]. */
        data class ElseAction(val error: JalleLorException) : Abort()

        /** Report that [canceler] cancelled the claim. */
        data class CaseAction(val canceler: Canceler) : Abort()

        class FailureState(val error: JalleLorException) : Abort() {

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is FailureState) return false
                // Equality delegates to the wrapped exception's own equals.
                return error == other.error
            }

            override fun hashCode(): Int {
                return error.hashCode()
            }

            override fun toString(): String {
                return super.toString() + ' ' + ErrorFormatter.formatError(error)
            }
        }
    
    }
}
