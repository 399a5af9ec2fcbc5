/*
 * Writes the isReady() result of a ReadyFlag into a JSONObject under the serializer's key when the
 * JSONObject is accepted.
 */
package com.jallelor.sdk.device

import com.jallelor.sdk.stats.ReadyFlag
import com.jallelor.sdk.metrics.ConnectionStatus
import org.json.JSONObject

internal class ResultEventSerializer private constructor(
    key: String,
    private val data: ReadyFlag,
    supportedStates: Set<ConnectionStatus> = ConnectionStatus.values().toSet()
) : EventSerializer(key, supportedStates) {

    private fun fillJson(json: JSONObject) {
        // JSONObject.put overwrites any value already stored at key.
        json.put(key, data.isReady())
    }

    override fun accept(j: JSONObject) = fillJson(j)
}
