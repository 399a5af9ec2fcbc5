package com.ixrerex.core.models

import com.ixrerex.commons.PersistWith
import com.ixrerex.core.model.StaticModel
import org.json.JSONObject

/**
 * The general part of the session's settings: the quality the pictures are saved with (0-100), the server's time
 * when it sent the settings, and how many CDN downloads a session may start.
 */
@PersistWith("SettingsModel")
data class SettingsModel(
    var imageCompressionQuality: Int = DEFAULT_QUALITY,
    var serverTimestamp: Long = 0L,
    var throttlingLimit: Int = DEFAULT_THROTTLING_LIMIT
) : StaticModel {

    companion object {
        const val DEFAULT_QUALITY = 75
        const val DEFAULT_THROTTLING_LIMIT = 100

        /** The settings response: {"imageCompressionQuality", "timestamp", "throttlingLimit", ...}. */
        fun fromJson(json: JSONObject): SettingsModel =
            SettingsModel(
                json.optInt("imageCompressionQuality", DEFAULT_QUALITY),
                json.optLong("timestamp", 0L),
                json.optInt("throttlingLimit", DEFAULT_THROTTLING_LIMIT)
            )
    }
}
