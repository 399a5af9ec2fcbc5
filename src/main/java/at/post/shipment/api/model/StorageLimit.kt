package at.post.shipment.api.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
@Keep
enum class StorageLimit(val description: String) {
    /**
     * The description starts with a space, so it differs from the constant name.
     */
    NONE(" NONE"),
    LIMIT_SET("LIMIT_SET"),
    UNKNOWN("UNKNOWN")
}
