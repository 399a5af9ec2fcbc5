/*
 * Wraps one frame observer, chosen once from the thread argument, and forwards start, stop and
 * worker ticks to it.
 */
package com.ixrerex.core.performance

import android.os.SystemClock
import ixrerex.core.FrameObserver
import ixrerex.core.MainFrameObserver
import ixrerex.core.WorkerFrameObserver

class FrameRateObserver(
    interval: Long,
    frameRateCallback: FrameRateCallback,
    thread: THREAD = THREAD.WORKER
) {
    enum class THREAD { MAIN, WORKER }

    /**
     * Any value other than MAIN selects the worker observer.
     */
    private val frameObserver: FrameObserver = when (thread) {
        THREAD.MAIN -> MainFrameObserver(interval, frameRateCallback)
        else -> WorkerFrameObserver(interval, frameRateCallback)
    }

    // Only the worker observer is driven by external frame ticks
    fun doFrame() {
        (frameObserver as? WorkerFrameObserver)?.doFrame(SystemClock.elapsedRealtimeNanos())
    }

    fun start() {
        frameObserver.also {
            it.isRunning = true
            it.requestFrame()
        }
    }

    /**
     * Stop only clears the running flag and makes no other call on the observer.
     */
    fun stop() {
        frameObserver.isRunning = false
    }

}
