package ixrerex.core

import android.view.Choreographer
import com.ixrerex.core.performance.FrameRateCallback

/**
 * Counts frames while running and reports the count of each interval (in milliseconds) to the callback; the
 * frames come from the display ([MainFrameObserver]) or from the code that processes them ([WorkerFrameObserver]).
 */
abstract class FrameObserver(private val interval: Long, private val callback: FrameRateCallback) {
    var isRunning = false
    private var frames = 0
    private var intervalStart = 0L

    abstract fun requestFrame()

    open fun doFrame(frameTimeNanos: Long) {
        if (!isRunning) return
        if (intervalStart == 0L) intervalStart = frameTimeNanos
        frames++
        if (frameTimeNanos - intervalStart >= interval * 1_000_000L) {
            callback.onFramesSampled(frames)
            frames = 0
            intervalStart = frameTimeNanos
        }
    }
}

/** Counts the display's frames on the main thread. */
class MainFrameObserver(interval: Long, callback: FrameRateCallback) : FrameObserver(interval, callback), Choreographer.FrameCallback {
    override fun requestFrame() {
        Choreographer.getInstance().postFrameCallback(this)
    }

    override fun doFrame(frameTimeNanos: Long) {
        super.doFrame(frameTimeNanos)
        if (isRunning) requestFrame()
    }
}

/** Counts the frames that a worker reports through [doFrame], one for each frame it has processed. */
class WorkerFrameObserver(interval: Long, callback: FrameRateCallback) : FrameObserver(interval, callback) {
    override fun requestFrame() {}
}
