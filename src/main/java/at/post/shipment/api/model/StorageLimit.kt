/*
 * Says whether a storage limit applies; each description equals its constant's name.
 */
package at.post.shipment.api.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
@Keep
enum class StorageLimit(val description: String) {
    NONE("NONE"),
    LIMIT_SET("LIMIT_SET"),
    UNKNOWN("UNKNOWN")
}
