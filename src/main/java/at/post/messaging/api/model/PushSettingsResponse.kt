/*
 * Holds the list of push settings found under the pushSettings key.
 */
package at.post.messaging.api.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class PushSettingsResponse(val pushSettings: List<PushSetting>)
