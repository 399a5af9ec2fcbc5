/*
 * Lists shipment kinds, each with a German display label that toString returns, and picks a
 * drawable for each kind.
 */
package at.post.shipment.api.model

import androidx.annotation.Keep
import at.post.shipment.api.R
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
@Keep
enum class ProductCategory(val description: String) {
    PARCEL("Paket"),
    LETTER("Brief"),
    UNKNOWN("Sendung");

    fun getIconRes(isRecipient: Boolean): Int {
        return when(this) {
            // Only PARCEL depends on isRecipient; LETTER and UNKNOWN ignore it.
            PARCEL -> if (isRecipient) R.drawable.ic_parcel_rgb_sender else R.drawable.ic_parcel_rgb_sender_reverse
            LETTER -> R.drawable.ic_up_letter_green
            UNKNOWN -> R.drawable.ic_all_parcel_green
        }
    }

    override fun toString() = description
}
