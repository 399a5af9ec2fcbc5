package com.jallelor.sdk.continuation

import android.content.Context
import com.jallelor.sdk.core.ReflectionCache
import com.jallelor.sdk.core.SessionConfig
import com.jallelor.sdk.interfaces.AudioSource
import com.jallelor.sdk.interfaces.CoreUiData
import com.jallelor.sdk.interfaces.Host
import com.jallelor.sdk.interfaces.JalleLorAbortable
import com.jallelor.sdk.interfaces.JalleLorEventListener
import com.jallelor.sdk.interfaces.JalleLorFlows
import com.jallelor.sdk.interfaces.JalleLorOptions
import com.jallelor.sdk.interfaces.JalleLorOutcomeHolder
import com.jallelor.sdk.interfaces.JalleLorResultListener
import com.jallelor.sdk.provider.JalleLorStackTrackProvider
import com.jallelor.sdk.state.ActiveState
import com.jallelor.sdk.utils.BaseCoroutineScope
import com.jallelor.sdk.utils.ScopeRegistry
import com.tinder.StateMachine
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.newSingleThreadContext
import org.json.JSONObject
import java.lang.reflect.Constructor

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
) : BaseCoroutineScope(coroutineContext), JalleLorAbortable {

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
    private val machine: StateMachine<State, Event, Command> = StateMachine.create<State, Event, Command> {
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

}
