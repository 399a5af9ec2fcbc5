package at.post.shared.model

import android.os.Parcelable
import androidx.annotation.Keep
import at.post.user.api.model.Address
import kotlinx.parcelize.Parcelize

/**
 * A person or company together with one of their addresses, as picked in the address selection and kept as the last
 * booked collection address.
 */
@Keep
@Parcelize
data class UserAddressModel(
    val firstName: String? = null,
    val lastName: String? = null,
    val companyName: String? = null,
    val person: String? = null,
    val address: Address? = null,
    val titleBeforeName: String? = null,
    val titleAfterName: String? = null,
) : Parcelable {

    val fullName: String
        get() = "${firstName.orEmpty()} ${lastName.orEmpty()}".trim()

    val fullNameWithTitle: String
        get() = "${titleBeforeName.orEmpty()} $fullName${if (titleAfterName.isNullOrBlank()) "" else ", $titleAfterName"}".trim()

    /** The company first, then the person's name, one a line; either may be missing. */
    val companyAndFullName: String
        get() = listOfNotNull(companyName?.takeIf { it.isNotBlank() }, fullName.takeIf { it.isNotBlank() })
            .joinToString("\n")

    val companyAndFullNameAndFullAddress: String
        get() = listOfNotNull(companyAndFullName.takeIf { it.isNotBlank() }, address?.fullAddress?.takeIf { it.isNotBlank() })
            .joinToString("\n")

    fun toEcoAddress(): EcoAddress =
        EcoAddress(firstName, lastName, companyName, address, person, titleBeforeName, titleAfterName)
}
