/*
 * Holds one postal address whose twelve properties are all nullable and default to null, so any
 * subset can be built. Instances are turned into JSON by the Moshi adapter generated for this
 * class. They are moved between Android components through the hand-written Parcelable code below,
 * where writeToParcel and CREATOR must keep the same field order. fullAddress builds a single
 * display line from the street, number, postal code and city.
 */
package at.post.user.api.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Address(
    val addressSsoId: Int? = null,
    val addressType: Int? = null,
    val city: String? = null,
    val countryIsoAlpha2Code: String? = null,
    val doorNumber: String? = null,
    val houseNumber: String? = null,
    val id: String? = null,
    val isConfirmed: Boolean? = null,
    val postAddressCode: String? = null,
    val postalCode: String? = null,
    val street: String? = null,
    val street2: String? = null
) : Parcelable {

    /**
     * Uses street2 only when street is null. Example: street "Main", houseNumber "5", doorNumber
     * "3", postalCode "1010" and city "Wien" give "Main 5/3, 1010 Wien"; trim drops the leading
     * space left when there is no street.
     */
    val fullAddress
        get() = StringBuilder().apply {
            (street ?: street2)
                ?.let { append(it) }

            houseNumber
                ?.let { append(" $houseNumber") }
            doorNumber
                ?.let { append("/$doorNumber") }

            // postAddressCode only decides whether the comma is added; its own value is never
            // appended.
            if (postalCode != null || postAddressCode != null || city != null) {
                append(", ")
            }

            postalCode
                ?.let { append(it) }
            city
                ?.let { append(" $city") }
        }.toString().trim()

    @Suppress("ReplaceJavaStaticMethodWithKotlinAnalog", "UNUSED_EXPRESSION")
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // Nullable values are written as a presence flag followed by the value
            if (addressSsoId == null) writeInt(0) else {
                writeInt(1)
                writeInt(addressSsoId)
            }
            if (addressType == null) writeInt(0) else {
                writeInt(1)
                writeInt(addressType)
            }
            writeString(city)
            writeString(countryIsoAlpha2Code)
            writeString(doorNumber)
            writeString(houseNumber)
            writeString(id)
            if (isConfirmed == null) writeInt(0) else {
                writeInt(1)
                writeInt(if (isConfirmed!!) 1 else 0)
            }
            writeString(postAddressCode)
            writeString(postalCode)
            writeString(street)
            writeString(street2)
        }
    }

    override fun describeContents() = 0

    companion object {
        @Suppress("ReplaceJavaStaticMethodWithKotlinAnalog", "UNUSED_EXPRESSION")
        @JvmField
        val CREATOR: Parcelable.Creator<Address> = object : Parcelable.Creator<Address> {
            override fun createFromParcel(parcel: Parcel): Address {
                with(parcel) {
                    // Arguments are evaluated left to right, so each readInt or readString
                    // consumes the parcel in the order writeToParcel wrote it. For flagged fields
                    // the first readInt is the presence flag, and the second is read only when
                    // that flag is nonzero.
                    return Address(
                        if (readInt() == 0) null else readInt(),
                        if (readInt() == 0) null else readInt(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        if (readInt() == 0) null else readInt() != 0,
                        readString(),
                        readString(),
                        readString(),
                        readString())
                }
            }

            override fun newArray(size: Int): Array<Address?> = Array(size) { null }
        }
    }
}
