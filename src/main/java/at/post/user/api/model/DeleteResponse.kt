/*
 * Holds a single success flag, read from and written to JSON through Moshi.
 */
package at.post.user.api.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class DeleteResponse(
    val success: Boolean
)
