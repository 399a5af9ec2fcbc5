/*
 * Carries a required push-enabled flag and registration key; Moshi generates its JSON adapter.
 */
package at.post.messaging.api.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class PushResponse(
    val pushEnabled: Boolean,
    val registrationKey: String,
)
