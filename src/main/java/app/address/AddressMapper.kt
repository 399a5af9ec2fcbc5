package app.address

import at.post.shared.model.EcoAddress
import at.post.user.api.model.VdeAddress

class AddressMapper {
    /**
     * The names and titles come from the form, the address from the validation's answer: its
     * streetNo becomes the house number and its PAC the post address code.
     */
    fun toEcoAddress(
        firstName: String?,
        lastName: String?,
        person: String?,
        company: String?,
        titleBefore: String?,
        titleAfter: String?,
        physicalAddress: VdeAddress
    ) = EcoAddress(
        firstName = firstName,
        person = person,
        lastName = lastName,
        companyName = company,
        countryIsoAlpha2Code = physicalAddress.country,
        postAddressCode = physicalAddress.pac,
        postalCode = physicalAddress.postalCode,
        city = physicalAddress.city,
        street = physicalAddress.street,
        doorNumber = physicalAddress.doorNumber,
        houseNumber = physicalAddress.streetNo,
        titleAfterName = titleAfter,
        titleBeforeName = titleBefore
    )
}
