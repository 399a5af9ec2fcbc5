// Stand-in for the client of the liveness check's native face analyser, a device library that is not in the app:
// it keeps the events it is sent while a session is open and reports that no analyser runs.
package com.ixrerex.liveness

import com.ixrerex.commons.log.Log

object DaClient {
    private const val TAG = "DaClient"

    /** The events of the open session: time, name and value. */
    private val events = ArrayList<Triple<Long, String, String?>>()

    @JvmStatic
    var isRunning = false
        private set

    @JvmStatic
    fun sendEvent(timestamp: Long, name: String, value: String?, data: Map<String, Any?>?) {
        synchronized(events) { events.add(Triple(timestamp, name, value)) }
        Log.v(TAG, "event $name at $timestamp")
    }

    /** Stops the analysis of the session's frames. */
    @JvmStatic
    fun stopCompat() {
        isRunning = false
    }

    /** Closes the session and forgets its events. */
    @JvmStatic
    fun deinitCompat() {
        isRunning = false
        synchronized(events) { events.clear() }
    }
}
