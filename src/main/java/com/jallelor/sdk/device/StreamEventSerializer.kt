/*
 * Starts a Stopwatch on the connected state and stops it on the streamed state, then writes the
 * elapsed time into a JSONObject when the JSONObject is accepted.
 */
package com.jallelor.sdk.device

import com.jallelor.sdk.stats.Stopwatch
import com.jallelor.sdk.metrics.ConnectionStatus
import org.json.JSONObject

internal class StreamEventSerializer private constructor(
    key: String,
    private val reporter: Stopwatch,
    private val connectedState: ConnectionStatus = ConnectionStatus.Connected,
    private val streamedState: ConnectionStatus = ConnectionStatus.Streamed,
    supportedStates: Set<ConnectionStatus> = ConnectionStatus.values().toSet()
) : EventSerializer(key, supportedStates) {

    private fun dispatchStart() = reporter.start()

    private fun fillJson(json: JSONObject) {
        // Nothing is written until the stopwatch reports stopped, so a JSONObject filled earlier
        // lacks the key.
        if (reporter.isStopped) json.put(key, reporter.elapsedTime)
    }

    private fun stop() = reporter.stop()

    override fun accept(j: JSONObject) = fillJson(j)

    // Events are ignored once the reporter is running; otherwise the connected state starts it
    // and the streamed state stops it.
    fun onEvent(eventType: ConnectionStatus) {
        if (reporter.isStopped) return
        when (eventType) {
            // The states that start and stop timing are set through the constructor and default to
            // Connected and Streamed.
            connectedState -> dispatchStart()
            streamedState -> stop()
            else -> {}
        }
    }
}
