/*
 * Writes hold checkpoint statistics from a value holder as a nested JSON object under the metric's
 * key. accept only delegates to writeJson, which skips the key entirely while the holder has no
 * value.
 */
package com.jallelor.sdk.metrics

import com.jallelor.sdk.stats.HoldCheckpointData
import com.jallelor.sdk.stats.ValueHolder
import com.jallelor.sdk.device.ValueSource as ExposureState
import org.json.JSONObject

internal class HoldStatsMetric(
    source: ValueHolder<HoldCheckpointData>,
    excludedStatus: Set<ConnectionStatus>
) : ExposureState<HoldCheckpointData>("hold", source, excludedStatus) {
    override fun accept(json: JSONObject) {
        writeJson(json)
    }

    private fun writeJson(json: JSONObject) {
        val stats = source.value ?: return

        // Field names are fixed snake_case strings, and put replaces any earlier entry under the
        // same key.
        json.put(key, JSONObject().apply {
            put("frames_captured", stats.numberFrames)
            put("best_frame", stats.bestFrameNumber)
            put("max_queue_size", stats.maximumQueueSize)
            put("final_queue_size", stats.finalQueueSize)
            put("blur_score_first_frame", stats.firstFrameScore)
            put("blur_score_best_frame", stats.bestFrameScore)
        })
    }
}
