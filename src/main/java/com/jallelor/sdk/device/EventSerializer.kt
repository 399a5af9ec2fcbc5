/*
 * Base for callbacks that fill a JSONObject under a fixed key, limited to chosen connection
 * states.
 */
package com.jallelor.sdk.device

import com.jallelor.sdk.metrics.ConnectionStatus
import org.json.JSONObject

abstract class EventSerializer(
    val key: String,
    private val supportedStates: Set<ConnectionStatus> = ConnectionStatus.values().toSet()
) : ValueCallback<JSONObject> {

    /**
     * Every ConnectionStatus is supported unless a narrower set was passed.
     */
    fun supports(state: ConnectionStatus): Boolean = state in supportedStates
}
