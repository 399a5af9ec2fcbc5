/*
 * Holds one address from a user's profile, read from JSON through a Moshi-generated adapter and
 * passed between Android components as a Parcelable. The lazy properties build display text once
 * per instance on first access, and fullAddress reuses fullStreet and fullCity. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order, with each nullable Int or
 * Boolean preceded by a 0/1 presence flag.
 */
package at.post.user.api.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * The [Address] is part of the users profile.
 *
 * [addressSsoId]: SSO ID of the address
 *
 * [addressType]: Type of this address, see [ADDRESS_TYPE_MAIN] and [ADDRESS_TYPE_OTHER]
 *
 * [city]: City
 *
 * [countryIsoAlpha2Code]: Country ISO Alpha 2 code
 *
 * [doorNumber]: Door number (if applicable)
 *
 * [houseNumber]: House number
 *
 * [id]: Id
 *
 * [isConfirmed]: Returns true if the address is confirmed
 *
 * [postAddressCode]: Post address code
 *
 * [postalCode]: Postal code
 *
 * [street]: Street name
 *
 * [getFullStreet]: Returns the full street formatted
 *
 * [getFullCity]: Returns the full city formatted
 *
 * [getFullAddress]: Returns the full address
 */
@JsonClass(generateAdapter = true)
@Keep
data class Address(
    val addressSsoId: Int? = null,
    val addressType: Int? = ADDRESS_TYPE_OTHER,
    val city: String? = null,
    val countryIsoAlpha2Code: String? = null,
    val doorNumber: String? = null,
    val houseNumber: String? = null,
    val id: String? = null,
    val isConfirmed: Boolean? = null,
    val postAddressCode: String? = null,
    val postalCode: String? = null,
    val street: String? = null
) : Parcelable {
    /**
     * For example, street "Main", house "5" and door "3" give "Main 5/3"; with no street, trim
     * removes the leading space and the result is "5". A blank door number is left out.
     */
    val fullStreet by lazy {
        val stringBuilder = StringBuilder()

        if (street != null) {
            stringBuilder.append(street)
        }
        if (houseNumber != null) {
            stringBuilder.append(" $houseNumber")
        }
        if (!doorNumber.isNullOrBlank()) {
            stringBuilder.append("/$doorNumber")
        }

        stringBuilder.toString().trim()
    }

    /**
     * For example, postalCode "1010" and city "Wien" give "1010 Wien"; with only the city, trim
     * leaves "Wien".
     */
    val fullCity by lazy {
        val stringBuilder = StringBuilder()
        if (postalCode != null) {
            stringBuilder.append(postalCode)
        }
        if (city != null) {
            stringBuilder.append(" $city")
        }

        stringBuilder.toString().trim()
    }

    val fullAddress by lazy {
        val stringBuilder = StringBuilder()
        stringBuilder.append(fullStreet)           // Street
        // The comma is added only after a non-blank street part, so an address without a street
        // shows just the city part; with a street but no city, the result ends in ", ".
        if (stringBuilder.isNotBlank())
            stringBuilder.append(", ")             // Separator
        stringBuilder.append(fullCity)             // City
        stringBuilder.toString()                    // Address
    }

    fun isAustrian(): Boolean {
        // The comparison is exact and case-sensitive, so "at" or a null code gives false.
        return countryIsoAlpha2Code == "AT"
    }

    fun isMainAddress(): Boolean {
        // addressType defaults to ADDRESS_TYPE_OTHER, so only an explicit value of 1 counts as
        // main.
        return addressType != null && addressType == ADDRESS_TYPE_MAIN
    }

    fun toSimpleAddress(): SimpleAddress {
        // Passes only the postal fields, by position; country, id, type and confirmation are
        // dropped.
        return SimpleAddress(
            city,
            postalCode,
            street,
            houseNumber,
            doorNumber
        )
    }

    companion object {
        const val ADDRESS_TYPE_MAIN = 1
        const val ADDRESS_TYPE_OTHER = 2

        @JvmField
        val CREATOR: Parcelable.Creator<Address> = object : Parcelable.Creator<Address> {
            override fun createFromParcel(`in`: Parcel): Address {
                // Kotlin evaluates arguments left to right, so these reads follow the order
                // writeToParcel wrote in: a flag first, then the value only when the flag is
                // non-zero, and isConfirmed as an int 1 or 0.
                return Address(
                    if (`in`.readInt() == 0) null else `in`.readInt(),
                    if (`in`.readInt() == 0) null else `in`.readInt(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    if (`in`.readInt() == 0) null else `in`.readInt() != 0,
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString()
                )
            }

            override fun newArray(size: Int): Array<Address?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The presence flag lets createFromParcel restore null instead of reading a value that was
        // never written.
        if (addressSsoId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(addressSsoId)
        }
        if (addressType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(addressType)
        }
        dest.writeString(city)
        dest.writeString(countryIsoAlpha2Code)
        dest.writeString(doorNumber)
        dest.writeString(houseNumber)
        dest.writeString(id)
        if (isConfirmed == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isConfirmed) 1 else 0)
        }
        dest.writeString(postAddressCode)
        dest.writeString(postalCode)
        dest.writeString(street)
    }
}
