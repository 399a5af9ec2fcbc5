package com.jallelor.sdk.continuation

import com.jallelor.sdk.camera.outcome.Abortable
import com.jallelor.sdk.utils.BaseCoroutineScope

internal class SessionController : BaseCoroutineScope(), Abortable {

    sealed class State {
        object Idle : State()
        object Loading : State()
        object Initialized : State()
        object Paused : State()
        object Done : State()
        object Failed : State()
        object Stopped : State()
        override fun toString(): String {
            /**
             * simpleName of the runtime object's class, so each state prints as e.g. "State
             * [Paused]" without a per-object override.
             */
            return "State [${this::class.java.simpleName}]"
        }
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

    }


}
