/*
 * Adds the session's callback flag from SessionHolder to an event JSON object under the key
 * returned by getKey().
 */
package com.jallelor.sdk.metrics

import com.jallelor.sdk.device.EventSerializer
import com.jallelor.sdk.SessionHolder
import org.json.JSONObject

class CallbackSerializer(serializers: Set<ConnectionStatus>) : EventSerializer("is_callback", serializers) {

    private fun addCallbackData(json: JSONObject) {
        json.put(getKey(), SessionHolder.isCallback())
    }

    override operator fun invoke(json: Any) {
        addCallbackData(json as JSONObject)
    }
}
