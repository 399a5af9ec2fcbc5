/*
 * Adds an OverlayRenderer's startedAt value to a JSON object under the inherited key; probe is a
 * public mutable field, so callers can replace it after construction.
 */
package com.jallelor.sdk.device

import com.jallelor.sdk.stats.OverlayRenderer
import com.jallelor.sdk.metrics.ConnectionStatus
import org.json.JSONObject

internal class SensorStatusCollector(
    name: String,
    @JvmField var probe: OverlayRenderer,
    origins: Set<ConnectionStatus> = ConnectionStatus.values().toSet()
) : EventSerializer(name, origins) {

    override fun accept(receivable: JSONObject) {
        receivable.putStatus()
    }

    private fun JSONObject.putStatus() {
        // While the renderer is not started, nothing is written.
        if (probe.isStarted) {
            put(key, probe.startedAt)
        }
    }
}
