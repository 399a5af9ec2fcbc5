/*
 * Claim states of a shipment, each with a description string; for three of them that string
 * differs from the constant name.
 */
package at.post.shipment.api.model

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = false)
enum class Claim(
    val description: String
) {
    NONE("NONE"),
    READY_PICKUP("ABHOLBEREIT"),
    READ_PICKUP_IN_PERSON("ABHOLBEREIT_PERSOENLICH"),
    PAYMET("EINZAHLUNG"),
    UNKNOWN("UNKNOWN")
}
