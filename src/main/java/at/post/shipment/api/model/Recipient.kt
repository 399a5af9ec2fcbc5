/*
 * Holds a recipient's name, street and postcode, each possibly null, and copies them to and from
 * the AuthEventModels and ListEventModels recipient types. As a Parcelable it writes the three
 * strings as name, street, postcode, and the private creator reads them back in that order.
 */
package at.post.shipment.api.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import at.post.shipment.apollo.auth.AuthEventModels
import at.post.shipment.apollo.auth.ListEventModels

@Keep
data class Recipient(
    val name: String?,
    val street: String?,
    val postcode: String?
) : Parcelable {
    constructor(recipient: AuthEventModels.Recipient): this(
        name = recipient.name,
        street = recipient.street,
        postcode = recipient.postcode
    )
    constructor(recipient: ListEventModels.Recipient): this(
        name = recipient.name,
        street = recipient.street,
        postcode = recipient.postcode
    )

    fun toShipmenAuthRecipientAddress(): AuthEventModels.Recipient = AuthEventModels.Recipient(
        name = name,
        street = street,
        postcode = postcode
    )

    fun toShipmentListRecipientAddress(): ListEventModels.Recipient = ListEventModels.Recipient(
        name = name,
        street = street,
        postcode = postcode
    )

    private class RecipientParcelCreator: Parcelable.Creator<Recipient> {
        // The reads must mirror the order in writeToParcel, since the parcel carries no field
        // names. Changing one side alone would shift values into the wrong fields.
        override fun createFromParcel(parcel: Parcel): Recipient = Recipient(
            name = parcel.readString(),
            street = parcel.readString(),
            postcode = parcel.readString()
        )

        override fun newArray(size: Int): Array<Recipient?> = arrayOfNulls(size)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Recipient> = RecipientParcelCreator()
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(street)
        dest.writeString(postcode)
    }
}
