/*
 * Holds an address as nine nullable fields, read from JSON and passed between Android components
 * as a Parcelable. Lazily built strings join the street and city parts for display, and getAddress
 * copies the fields into an Address. writeToParcel and CREATOR must keep the same field order and
 * the same flag-then-value encoding of quality, because the parcel carries no field names.
 */
package at.post.user.api.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class VdeAddress(
        val city: String? = null,
        val subCity: String? = null,
        val country: String? = null,
        val pac: String? = null,
        val postalCode: String? = null,
        val street: String? = null,
        val streetNo: String? = null,
        val doorNumber: String? = null,
        val quality: Int? = null
) : Parcelable {

    /**
     * Joins street, a space and the house number, then a slash and the door number when that is
     * not blank; trimming drops the leading space when street is null. Example: Main, 5, 3 gives
     * "Main 5/3".
     */
    val fullStreet: String by lazy {
        StringBuilder().apply {
            street?.let { append(it) }
            streetNo?.let { append( " $it") }
            if (doorNumber.isNullOrBlank().not()) { append( "/$doorNumber") }
        }.trim().toString()
    }

    /**
     * Postal code and city joined by a space, e.g. "1234 Town"; either part alone comes out
     * trimmed.
     */
    val fullCity: String by lazy {
        StringBuilder().apply {
            postalCode?.let { append(it) }
            city?.let { append( " $it") }
        }.trim().toString()
    }

    /**
     * Appends ", " and fullCity only when fullCity is not blank, giving "Main 5/3, 1234 Town" or
     * just "Main 5/3".
     */
    val fullAddress: String by lazy { StringBuilder()
            .append(fullStreet)
            .apply { fullCity.takeIf { it.isBlank().not() }?.let { append(", $it") } }
            .toString()
    }

    /**
     * Keeps the id, sso id and confirmation state of the existing address; without one the type
     * becomes 2 and those stay null. subCity and quality are not carried over.
     */
    fun getAddress(
            existingAddress: Address?
    ): Address {
        return Address(
                existingAddress?.addressSsoId,
                existingAddress?.addressType ?: 2,
                city,
                country,
                doorNumber,
                streetNo,
                existingAddress?.id,
                existingAddress?.isConfirmed,
                pac,
                postalCode,
                street,
        )
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VdeAddress> = object : Parcelable.Creator<VdeAddress> {
            // Reads in the order writeToParcel wrote; quality is null when the flag int is 0,
            // otherwise the next int is the value.
            override fun createFromParcel(source: Parcel) = VdeAddress(
                    city = source.readString(),
                    subCity = source.readString(),
                    country = source.readString(),
                    pac = source.readString(),
                    postalCode = source.readString(),
                    street = source.readString(),
                    streetNo = source.readString(),
                    doorNumber = source.readString(),
                    quality = if (source.readInt() == 0) null else source.readInt(),
            )

            override fun newArray(size: Int) = arrayOfNulls<VdeAddress>(size)
        }
    }
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(city)
        out.writeString(subCity)
        out.writeString(country)
        out.writeString(pac)
        out.writeString(postalCode)
        out.writeString(street)
        out.writeString(streetNo)
        out.writeString(doorNumber)
        // Writes flag 1 then the value, or only flag 0 for null, matching createFromParcel.
        quality?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: kotlin.run {
            out.writeInt(0)
        }
    }
}
