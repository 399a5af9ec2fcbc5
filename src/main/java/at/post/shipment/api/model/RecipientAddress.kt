/*
 * Holds a consignee's street, house number and postal code, converts them to and from the
 * AuthEventModels and ListEventModels address types, and formats them for display. Private helpers
 * trim and join the nullable parts, and getFullAddress and getAddressWithPrefix build on them.
 * When no street is known, they fall back to the postal code or to an empty string. The fields are
 * parceled as number, postal code, street, and the creator reads them in that same order.
 */
package at.post.shipment.api.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import at.post.shipment.api.R
import at.post.shipment.apollo.auth.AuthEventModels
import at.post.shipment.apollo.auth.ListEventModels

@Keep
data class RecipientAddress(
    val consigneeStreetNr: String?,
    val consigneePostalCode: String?,
    val consigneeStreet: String?
) : Parcelable {
    constructor(recipient: AuthEventModels.RecipientAddress): this(
        consigneeStreetNr = recipient.consigneeStreetNr,
        consigneePostalCode = recipient.consigneePostalCode,
        consigneeStreet = recipient.consigneeStreet
    )
    constructor(recipient: ListEventModels.RecipientAddress): this(
        consigneeStreetNr = recipient.consigneeStreetNr,
        consigneePostalCode = recipient.consigneePostalCode,
        consigneeStreet = recipient.consigneeStreet
    )

    private fun getDeliveryPrefix(context: Context): String {
        // A blank street means only the area is known, so the area prefix string is chosen;
        // otherwise the shipment-to prefix is used.
        return context.getString(if (getStreet().isBlank()) R.string.auth_delivery_to_area_prefix else R.string.shipment_shipment_to)
    }

    private fun getPostalCode(): String {
        return consigneePostalCode?.trim() ?: ""
    }

    private fun getStreet(): String {
        // Missing parts become empty strings before the join. A street "Hauptstraße" with a null
        // number gives "Hauptstraße " and trims to "Hauptstraße". When both parts are null, only
        // the single space is left, and trimming it gives "".
        return "${consigneeStreet ?: ""} ${consigneeStreetNr ?: ""}".trim()
    }

    /**
     * Street and number followed by the postal code; "" when no street is known.
     */
    fun getFullAddress(): String {
        val street = getStreet()
        // A street "Hauptstraße 5" with postal code "1010" yields "Hauptstraße 5, 1010". A blank
        // postal code is filtered out, leaving only the street with no trailing comma.
        return if (street.isBlank()) "" else listOf(street, getPostalCode()).filter { it.isNotBlank() }.joinToString(", ")
    }

    private fun getStreetOrCity(): String {
        val street = getStreet()
        return if (street.isBlank()) {
            // With no street, the postal code is shown instead, and it may itself be empty.
            getPostalCode()
        } else {
            street
        }
    }

    fun getAddressWithPrefix(context: Context): Pair<String, String> {
        return Pair(
            getDeliveryPrefix(context),
            getStreetOrCity()
        )
    }

    fun toShipmenAuthRecipientAddress(): AuthEventModels.RecipientAddress = AuthEventModels.RecipientAddress(
        consigneeStreetNr = consigneeStreetNr,
        consigneePostalCode = consigneePostalCode,
        consigneeStreet = consigneeStreet
    )

    fun toShipmentListRecipientAddress(): ListEventModels.RecipientAddress = ListEventModels.RecipientAddress(
        consigneeStreetNr = consigneeStreetNr,
        consigneePostalCode = consigneePostalCode,
        consigneeStreet = consigneeStreet
    )

    private class RecipientAddressParcelCreator: Parcelable.Creator<RecipientAddress> {
        override fun createFromParcel(parcel: Parcel): RecipientAddress = RecipientAddress(
            consigneeStreetNr = parcel.readString(),
            consigneePostalCode = parcel.readString(),
            consigneeStreet = parcel.readString()
        )

        override fun newArray(size: Int): Array<RecipientAddress?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecipientAddress> = RecipientAddressParcelCreator()
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(consigneeStreetNr)
        dest.writeString(consigneePostalCode)
        dest.writeString(consigneeStreet)
    }
}
