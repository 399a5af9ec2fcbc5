/*
 * Writes the held list of supported sizes into a JSON object as an array of strings, under the key
 * passed to the base class.
 */
package com.jallelor.sdk.metrics

import android.util.Size
import com.jallelor.sdk.stats.ValueHolder
import com.jallelor.sdk.device.ValueSource
import org.json.JSONArray
import org.json.JSONObject

internal class SupportedResolutionsField(
    source: ValueHolder<List<Size>>,
    expectedStatuses: Set<ConnectionStatus>
) : ValueSource<List<Size>>("camera_supported_res", source, expectedStatuses) {

    override fun accept(o: JSONObject) = putSupportedResolutions(o)

    private fun putSupportedResolutions(obj: JSONObject) {
        // Each size is written as "<width>x<height>"
        source.value?.let { sizes ->
            obj.put(key, JSONArray(sizes.map { "${it.width}x${it.height}" }))
        }
    }
}
