/*
 * Turns the stack trace returned by ThreadPools into a JSON array of strings under the metric's
 * key, writing nothing when no trace is returned.
 */
package com.jallelor.sdk.metrics

import com.jallelor.sdk.device.EventSerializer
import com.jallelor.sdk.utils.ThreadPools
import org.json.JSONArray
import org.json.JSONObject

class StackTraceMetric(excludedStatus: Set<ConnectionStatus>) : EventSerializer("stacktrace", excludedStatus) {
    override fun accept(json: JSONObject) {
        writeJson(json)
    }

    private fun writeJson(json: JSONObject) {
        val stackTrace = ThreadPools.getStackTrace() ?: return
        val text = ArrayList<String>(stackTrace.size)
        // Elements keep their original order.
        for (i in stackTrace)
            text += i.toString()
        json.put(key, JSONArray(text))
    }
}
