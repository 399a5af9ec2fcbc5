package app.address

import at.post.shared.model.EcoAddress
import at.post.user.api.model.Address
import at.post.user.api.model.VdeAddress

class AddressMapper {
    /**
     * EcoAddress takes its arguments by position, so this order (id, firstName, company, address,
     * lastName, phone, email) must track its constructor. Door number becomes houseNumber and
     * streetNo becomes streetNumber.
     */
    fun toEcoAddress(
        id: String?,
        firstName: String?,
        lastName: String?,
        company: String?,
        phone: String?,
        email: String?,
        vdeAddress: VdeAddress
    ) = EcoAddress(
        id,
        firstName,
        company,
        Address(
            city = vdeAddress.city,
            country = vdeAddress.country,
            houseNumber = vdeAddress.doorNumber,
            streetNumber = vdeAddress.streetNo,
            pac = vdeAddress.pac,
            postcode = vdeAddress.postalCode,
            street = vdeAddress.street
        ),
        lastName,
        phone,
        email
    )
}
