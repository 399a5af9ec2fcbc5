/*
 * Routes each lifecycle callback to observers and frame flows reached through
 * session.policy.state, read anew on every call.
 */
package com.jallelor.sdk.metrics

import com.jallelor.sdk.controller.LifecycleListener
import com.jallelor.sdk.utils.Frame2

/** Forwards lifecycle events and frame transitions to the session state. */
internal class SessionLifecycleListener(
    private val session: MetricsReporter
) : LifecycleListener {

    /**
     * Both emits run in order in this coroutine, so the end frame is emitted only after the start
     * frame's emit returns.
     */
    override suspend fun transition(startFrame: Frame2, endFrame: Frame2) {
        session.policy.state.startFrameFlow.emit(startFrame)
        session.policy.state.endFrameFlow.emit(endFrame)
    }

    override fun start() {
        session.policy.state.startObserver.onStart()
    }

    override fun stop() {
        session.policy.state.stopObserver.onStop()
        session.policy.state.sessionObserver.onStop()
    }

    /**
     * Only the session observer is notified here, unlike stop.
     */
    override fun release() {
        session.policy.state.sessionObserver.onRelease()
    }
}
