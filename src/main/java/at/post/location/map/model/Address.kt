/*
 * Holds a postal address made of four optional text parts and turns it into display strings and a
 * recipient label pair. The parts can come straight from a BoundingBoxQuery.Address2 result or be
 * read back from an Android Parcel. getRecipientPair builds on getStreetLine, while formatAddress
 * builds a longer one-line form. writeToParcel and AddressCreator must handle the four strings in
 * the same order, and equals and hashCode both use all four fields.
 */
package at.post.location.map.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import at.post.location.apollo.public_.BoundingBoxQuery
import at.post.strings.PagStr
import at.post.strings.pagStr

public class Address(
    public val street: String?,
    public val streetNumber: String?,
    public val postalCode: String?,
    public val city: String?
) : Parcelable {

    /**
     * Copies the query result's street name, number, postal code and city into the primary
     * constructor's slots in that order.
     */
    public constructor(address: BoundingBoxQuery.Address2) : this(
        address.streetname, address.streetnumber, address.postalcode, address.city
    )

    // Label and value for the recipient; falls back to the postal code when no street line is known
    public fun getRecipientPair(context: Context): Pair<String, String> = Pair(
        pagStr(context, if (getStreetLine().isBlank()) PagStr.ShipmentShipmentToPostalcode else PagStr.ShipmentShipmentTo),
        getStreetLine().ifBlank(postalCode::orEmpty)
    )

    public override fun toString(): String {
        return "Address(street=$street, streetNumber=$streetNumber, postalCode=$postalCode, city=$city)"
    }

    /**
     * Example: street "Main", number "5", postal code "1010", city "Wien" gives "Main 5, 1010
     * Wien"; with postal code and city both null no comma is added and the result is "Main 5".
     */
    public fun formatAddress(): String {
        val fullAddress = StringBuilder()
        street?.let { fullAddress.append(street) }
        streetNumber?.let { fullAddress.append(" $streetNumber") }
        // The separator is appended only if at least one of postal code and city is set.
        if (postalCode != null || city != null) {
            fullAddress.append(", ")
        }
        postalCode?.let { fullAddress.append(postalCode) }
        city?.let { fullAddress.append(" $city") }
        // Trimming drops the leading space left when street is null but a number is present, so
        // number "5" alone yields "5".
        return fullAddress.toString().trim()
    }

    public fun getStreetLine(): String {
        // Null parts become empty before joining, so street "Main" with no number gives "Main" and
        // an all-null street line gives "", which makes getRecipientPair use the postal code
        // instead.
        return "${street.orEmpty()} ${streetNumber.orEmpty()}".trim()
    }

    public override fun describeContents(): Int {
        return 0
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Address) {
            return false
        }
        if (street != other.street) {
            return false
        }
        if (streetNumber != other.streetNumber) {
            return false
        }
        if (postalCode != other.postalCode) {
            return false
        }
        if (city != other.city) {
            return false
        }
        return true
    }

    public override fun hashCode(): Int {
        var hash = 0
        // Each field's hash is folded in with factor 31 and a null field adds 0, so objects that
        // are equal under equals get the same hash.
        hash = hash * 31 + (street?.hashCode() ?: 0)
        hash = hash * 31 + (streetNumber?.hashCode() ?: 0)
        hash = hash * 31 + (postalCode?.hashCode() ?: 0)
        hash = hash * 31 + (city?.hashCode() ?: 0)
        return hash
    }

    public override fun writeToParcel(out: Parcel, flags: Int) {
        // The write order street, number, postal code, city must match the read order in
        // createFromParcel; writeString also stores null values, so absent parts survive the round
        // trip.
        out.writeString(this.street)
        out.writeString(this.streetNumber)
        out.writeString(this.postalCode)
        out.writeString(this.city)
    }

    public companion object {
        @JvmField
        @Suppress("unused")
        public val CREATOR: Creator<Address> = AddressCreator()
    }

    @Suppress("MemberNameEqualsClassName")
    public class AddressCreator : Creator<Address> {
        override fun createFromParcel(parcel: Parcel): Address {
            // Reads the four strings back in the order they were written, passing them
            // positionally to the primary constructor.
            return Address(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Address?> {
            return arrayOfNulls(size)
        }
    }
}
