/*
 * Adds a Ratio's value to a JSON object under the inherited key; the origins passed to
 * EventSerializer default to every ConnectionStatus value.
 */
package com.jallelor.sdk.device

import com.jallelor.sdk.stats.Ratio
import com.jallelor.sdk.metrics.ConnectionStatus
import org.json.JSONObject

internal class FloatMetricCollector(
    name: String,
    private val floatSource: Ratio,
    origins: Set<ConnectionStatus> = ConnectionStatus.values().toSet()
) : EventSerializer(name, origins) {

    override fun accept(receivable: JSONObject) {
        receivable.putFloatMetric()
    }

    private fun JSONObject.putFloatMetric() {
        // Without a denominator the key is left out entirely rather than written with a
        // placeholder.
        if (floatSource.hasDenominator()) {
            put(key, floatSource.ratio)
        }
    }
}
