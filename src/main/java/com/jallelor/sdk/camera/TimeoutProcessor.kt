/*
 * Runs a block once after a fixed delay, and each new request restarts the countdown. A
 * java.util.Timer waits out timeoutMillis, then hands the block, wrapped in TimeoutTask, to the
 * executor. Scheduling and cancelling both synchronize on one lock, so the timer field only ever
 * holds the latest timer.
 */
package com.jallelor.sdk.camera

import com.jallelor.sdk.utils.ThreadPools
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.ExecutorService

class TimeoutProcessor(private val timeoutMillis: Long) {
    private val executor: ExecutorService = ThreadPools.createExecutor(
        "TimeoutProcessor",
        ThreadPools.ThreadPriority.MEDIUM,
        ThreadPools.FlowOwner.RUN_TASK_ONLY_IF_IDLE
    )
    private val lock: Any = Any()
    private var timer: Timer? = null

    // Replaces any pending timer; the block runs on the executor once the timeout elapses.
    fun scheduleTask(block: () -> Unit) {
        synchronized(lock) {
            // Cancelling first drops any earlier pending block, so only the newest block can fire.
            cancelTimer()
            timer = Timer()
            timer!!.schedule(
                object : TimerTask() {
                    override fun run() {
                        executor.execute(TimeoutTask(block))
                    }
                },
                timeoutMillis
            )
        }
    }

    fun cancelTimer() {
        synchronized(lock) {
            timer?.let {
                it.cancel()
                timer = null
            }
        }
    }
}
