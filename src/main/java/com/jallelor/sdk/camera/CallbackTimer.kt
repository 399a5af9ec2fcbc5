/*
 * Runs the callback through a ScheduledTimer after 2000 ms; isRunning stays true from startTimer
 * until cancelTimer, even after the callback has fired.
 */
package com.jallelor.sdk.camera

internal class CallbackTimer(
    private val callback: () -> Unit,
) {

    private val timeoutMillis: Long = 2000L

    private var timer: ScheduledTimer? = null

    fun cancelTimer() {
        timer?.cancelTimer()
        timer = null
    }

    fun startTimer() {
        timer = ScheduledTimer(timeoutMillis).apply { scheduleTask { callback() } }
    }

    fun isRunning(): Boolean = timer != null
}
