/*
 * Payment kinds for a shipment; each carries a description string, which differs from the name for
 * CASH_ON_DELIVERY.
 */
package at.post.shipment.api.model

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = false)
enum class Amount(
    val description: String
) {
    NONE("NONE"),
    CASH_ON_DELIVERY("NACHNAME"),
    TO_PAY("TO_PAY"),
    UNKNOWN("UNKNOWN")
}
