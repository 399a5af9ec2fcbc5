/*
 * Holds a person's or company's name together with a postal address; Moshi builds it from JSON and
 * Android passes it between components as a Parcelable. The secondary constructor copies the
 * location fields out of an Address. Lazily cached strings join the parts into display text:
 * street, city, name with titles, and a multi-line label. toUserAddressModel maps the data back
 * out, and writeToParcel and CREATOR must keep one shared thirteen-field order.
 */
package at.post.shared.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import at.post.user.api.model.Address
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class EcoAddress(
    val firstName: String? = null,
    val person: String? = null,
    val lastName: String? = null,
    val companyName: String? = null,
    val countryIsoAlpha2Code: String? = null,
    val postAddressCode: String? = null,
    val postalCode: String? = null,
    val city: String? = null,
    val street: String? = null,
    val doorNumber: String? = null,
    val houseNumber: String? = null,
    val titleAfterName: String? = null,
    val titleBeforeName: String? = null,
) : Parcelable {
    /**
     * The arguments pass by position into the primary constructor, whose order differs from this
     * parameter list, so a null address leaves all seven location fields null.
     */
    constructor(
        firstName: String? = null,
        lastName: String? = null,
        companyName: String? = null,
        address: Address?,
        person: String? = null,
        titleBeforeName: String? = null,
        titleAfterName: String? = null
    ) : this(
        firstName,
        person,
        lastName,
        companyName,
        address?.countryIsoAlpha2Code,
        address?.postAddressCode,
        address?.postalCode,
        address?.city,
        address?.street,
        address?.doorNumber,
        address?.houseNumber,
        titleAfterName,
        titleBeforeName
    )

    /**
     * Each lazy value is computed on first access and then cached, which stays correct because
     * every field is a val. For example, a null firstName and lastName "Huber" give " Huber",
     * which trims to "Huber".
     */
    val fullName: String by lazy {
        "${firstName ?: ""} ${lastName ?: ""}".trim()
    }

    /**
     * A person value that is null or only whitespace falls back to the joined first and last name.
     */
    val personOrFullName: String by lazy {
        if (person.isNullOrBlank()) "${firstName ?: ""} ${lastName ?: ""}".trim() else person
    }

    /**
     * For example, "Dr.", "Anna", "Berg" and "MSc" give "Dr. Anna Berg, MSc". The trim only
     * removes spaces left at the ends by missing parts.
     */
    val fullNameWithTitle by lazy {
        "${titleBeforeName.orEmpty()} ${firstName.orEmpty()} ${lastName.orEmpty()}${if (titleAfterName.isNullOrBlank()) "" else ", $titleAfterName"}".trim()
    }

    /**
     * houseNumber is added whenever it is non-null, but doorNumber only when it is not blank. For
     * example, "Hauptstraße", "5" and "3" give "Hauptstraße 5/3".
     */
    val getFullStreet: String by lazy {
        buildString {
            street?.let { append(it) }
            houseNumber?.let { append(" $it") }
            if (!doorNumber.isNullOrBlank()) {
                append("/$doorNumber")
            }
        }.trim()
    }

    /**
     * A null postalCode leaves a leading space before the city, which the trim removes.
     */
    val getFullCity by lazy {
        buildString {
            postalCode?.let { append(it) }
            city?.let { append(" $it") }
        }.trim()
    }

    val fullAddress: String by lazy {
        buildString {
            append(getFullStreet)
            // isNotBlank here checks the builder's content so far, so the comma appears only when
            // a street was written.
            if (isNotBlank()) {
                append(", ")
            }
            append(getFullCity)
        }
    }

    /**
     * Company and name each take their own line; street and city share the last line.
     */
    val fullNameCompanyAndAddress by lazy {
        buildString {
            if (!companyName.isNullOrBlank()) {
                append(companyName)
                append("\n")
            }
            if (personOrFullName.isNotBlank()) {
                append(personOrFullName)
                append("\n")
            }
            if (getFullStreet.isNotBlank()) {
                append(getFullStreet)
                append(", ")
            }
            if (getFullCity.isNotBlank()) {
                append(getFullCity)
            }
        }
    }

    /**
     * The comparison is exact and case-sensitive, and a null code returns false.
     */
    fun isAustrian(): Boolean {
        return countryIsoAlpha2Code == "AT"
    }

    /**
     * A blank firstName is replaced by person or the trimmed last name. Titles and person are not
     * passed on.
     */
    fun toUserAddressModel(): UserAddressModel {
        return UserAddressModel(
            firstName = if (firstName.isNullOrBlank()) personOrFullName else firstName,
            lastName = lastName,
            companyName = companyName,
            address = Address(
                city = city,
                countryIsoAlpha2Code = countryIsoAlpha2Code,
                doorNumber = doorNumber,
                houseNumber = houseNumber,
                postAddressCode = postAddressCode,
                postalCode = postalCode,
                street = street
            )
        )
    }

    /**
     * Strings are written in a fixed order that createFromParcel must read in exactly the same
     * order; flags is not used.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(firstName)
        out.writeString(person)
        out.writeString(lastName)
        out.writeString(companyName)
        out.writeString(countryIsoAlpha2Code)
        out.writeString(postAddressCode)
        out.writeString(postalCode)
        out.writeString(city)
        out.writeString(street)
        out.writeString(doorNumber)
        out.writeString(houseNumber)
        out.writeString(titleAfterName)
        out.writeString(titleBeforeName)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EcoAddress> = object : Parcelable.Creator<EcoAddress> {
            override fun createFromParcel(parcel: Parcel): EcoAddress {
                // Kotlin evaluates named arguments in the order they are written, so these reads
                // follow the write order above.
                return EcoAddress(
                    firstName = parcel.readString(),
                    person = parcel.readString(),
                    lastName = parcel.readString(),
                    companyName = parcel.readString(),
                    countryIsoAlpha2Code = parcel.readString(),
                    postAddressCode = parcel.readString(),
                    postalCode = parcel.readString(),
                    city = parcel.readString(),
                    street = parcel.readString(),
                    doorNumber = parcel.readString(),
                    houseNumber = parcel.readString(),
                    titleAfterName = parcel.readString(),
                    titleBeforeName = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<EcoAddress?> {
                return arrayOfNulls(size)
            }
        }
    }
}
