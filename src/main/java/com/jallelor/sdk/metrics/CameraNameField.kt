/*
 * Writes the current camera's name into a JSON object under the key passed to the base class, and
 * writes nothing while the holder is empty.
 */
package com.jallelor.sdk.metrics

import com.jallelor.sdk.stats.ValueHolder
import com.jallelor.sdk.cameray.CameraApi
import com.jallelor.sdk.device.ValueSource
import org.json.JSONObject

internal class CameraNameField(
    source: ValueHolder<CameraApi>,
    expectedStatuses: Set<ConnectionStatus>
) : ValueSource<CameraApi>("camera_sdk", source, expectedStatuses) {

    override fun accept(o: JSONObject) = putCameraName(o)

    private fun putCameraName(obj: JSONObject) {
        source.value?.let { obj.put(key, it.name) }
    }
}
