/*
 * Writes a held Counter's current reading as a plain JSON number under the metric's key, and
 * writes nothing while the holder is empty.
 */
package com.jallelor.sdk.metrics

import com.jallelor.sdk.stats.Counter
import com.jallelor.sdk.stats.ValueHolder
import com.jallelor.sdk.device.ValueSource as ExposureState
import org.json.JSONObject

class TotalSentBytesMetric(source: ValueHolder<Counter>) :
    ExposureState<Counter>("total_sent_bytes", source) {
    override fun accept(json: JSONObject) {
        writeJson(json)
    }

    private fun writeJson(json: JSONObject) {
        val counter = source.value ?: return
        json.put(key, counter.counter.get())
    }
}
