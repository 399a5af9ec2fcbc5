/*
 * Parses a JSON array of name/value objects into one FaceSample, setting pitch, yaw, iod, shift,
 * sequence id and face region from matching entries. It returns null for an empty array, for a
 * sample that ends without a timestamp, or when the JSON cannot be parsed.
 */
package com.ixrerex.liveness.dto

import com.ixrerex.commons.log.Log
import ixrerex.liveness.FaceRoiRectFactory
import ixrerex.liveness.FaceSample
import org.json.JSONArray
import org.json.JSONException

class PoseEvent {
    companion object {
        fun fromString(message: String): FaceSample? = try {
                val dataArray = JSONArray(message)
                if(dataArray.length() == 0) {
                    null
                } else {
                    var result: FaceSample? = null
                    val faceSample = FaceSample()
                    // Every entry writes into the same sample, so a later entry with a repeated
                    // name or timestamp overwrites the earlier value.
                    for (i in 0 until dataArray.length()) {
                        // optJSONObject returns null for elements that are not objects, so those
                        // elements are skipped.
                        val dataArrayEntry = dataArray.optJSONObject(i)
                        if(dataArrayEntry != null) {
                            // Any entry may carry the timestamp as a string, for example "1700"
                            // becomes 1700L.
                            if(dataArrayEntry.has("timestamp")) faceSample.timestamp = dataArrayEntry.getString("timestamp").toLong()
                            // An entry with an unknown or missing name sets no field beyond its
                            // timestamp.
                            when(dataArrayEntry.optString("name", "")) {
                                "pseudo_pitch" -> faceSample.pseudoPitch = dataArrayEntry.getString("value").toInt()
                                "sequence_id" -> faceSample.sequenceId = dataArrayEntry.getString("value").toInt()
                                "iod" -> faceSample.iod = dataArrayEntry.getString("value").toInt()
                                "shift" -> faceSample.shift = dataArrayEntry.getString("value").toInt()
                                "face_roi" -> faceSample.roi = FaceRoiRectFactory.create(dataArrayEntry.getString("value").split(",").map { it.toInt() })
                                "pseudo_yaw" -> faceSample.pseudoYaw = dataArrayEntry.getString("value").toInt()
                            }
                        }
                    }
                    // A sample without a timestamp is discarded
                    if(faceSample.timestamp != 0L) result = faceSample
                    result
                }
            } catch (e: JSONException) {
                // The parse failure is logged and the caller gets null, the same as for an empty
                // array.
                Log.e("Could not parse pose event: $e")
                null
            }
    }
}
