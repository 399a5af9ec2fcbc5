/*
 * Lists the kinds of storage a shipment can be held in, each paired with a German description
 * string; UNKNOWN is the fallback.
 */
package at.post.shipment.api.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
@Keep
enum class Storage(val description: String) {
    PARCEL_BRANCH("PAKET_FILIALE"),
    PARCEL_PICKUP_STATION("PAKET_ABHOLSTATION"),
    PARCEL_HERMES("PAKET_HERMES"),
    LETTER_BRANCH("BRIEF_FILIALE"),
    LETTER_AUTHORITIES("BRIEF_BEHOERDLICH"),
    POST_ORDER("POST_AUFTRAG"),
    UNKNOWN("UNKNOWN")
}
