/*
 * Models a parcel stamp's recipient as either a saved user address or a location chosen on the
 * map. Both cases expose the same derived values: delivery address, branch, contact, additional
 * service, display text and name. Every override is a getter recomputed on each read from the
 * constructor values, so nothing is cached. A user-address recipient never has a branch. A map
 * recipient always builds a branch, but builds an address only when its map location carries one.
 */
package app.location.model

import at.post.ecommerce.api.model.Branch
import at.post.ecommerce.ui.model.ParcelStampAdditionalService
import at.post.ecommerce.ui.model.ParcelStampContact
import at.post.location.map.model.MapLocation
import at.post.shared.model.EcoAddress
import at.post.shared.model.UserAddressModel
import at.post.user.api.model.Address

sealed class ParcelStampRecipient {
    abstract val additionalService: ParcelStampAdditionalService

    /**
     * Null is possible only for a map recipient whose location or its address is missing.
     */
    abstract val ecoAddress: EcoAddress?

    abstract val branch: Branch?

    abstract val contact: ParcelStampContact

    abstract val addressText: String

    abstract val recipientName: String

    class UserAddressRecipient(
        val userAddress: UserAddressModel,
        val contactForm: ParcelStampContact,
        val additionalServiceForm: ParcelStampAdditionalService
    ) : ParcelStampRecipient() {

        override val additionalService: ParcelStampAdditionalService
            get() {
                return additionalServiceForm
            }

        override val ecoAddress: EcoAddress
            get() {
                return userAddress.toEcoAddress()
            }

        override val branch: Branch?
            get() {
                return null
            }

        override val contact: ParcelStampContact
            get() {
                return contactForm
            }

        override val addressText: String
            get() {
                // Falls back to an empty string when the user model has no address.
                return userAddress.address?.fullAddress.orEmpty()
            }

        override val recipientName: String
            get() {
                return userAddress.companyAndFullName
            }
    }

    class MapLocationRecipient(
        val name: String,
        val mapLocation: MapLocation?,
        val contactForm: ParcelStampContact,
        val additionalServiceForm: ParcelStampAdditionalService
    ) : ParcelStampRecipient() {

        override val ecoAddress: EcoAddress?
            get() {
                // Yields null when the map location or its address is absent; otherwise copies
                // postal code, street number, city and street into an Address.
                return mapLocation?.address?.let { address ->
                    val recipientName = name
                    val zip = address.postalCode
                    val streetNumber = address.streetNumber
                    val city = address.city
                    val street = address.street
                    // Recipients picked on the map are always in Austria
                    val addressAsset = Address(
                        street = street,
                        houseNumber = streetNumber,
                        city = city,
                        postalCode = zip,
                        countryIsoAlpha2Code = "AT"
                    )

                    // The person is the name given to this recipient, not a name taken from the
                    // map location.
                    EcoAddress(
                        person = recipientName,
                        address = addressAsset
                    )
                }
            }

        override val branch: Branch
            get() {
                // A missing map location gives an empty branch key, and a contact without an email
                // gives an empty email.
                return Branch(
                    branchKey = mapLocation?.id ?: "",
                    type = mapLocation?.type.toString(),
                    email = contactForm.email ?: ""
                )
            }

        override val addressText: String
            get() {
                // Empty when there is no map location or it has no address.
                return mapLocation?.address?.formatAddress().orEmpty()
            }

        override val additionalService: ParcelStampAdditionalService
            get() {
                return additionalServiceForm
            }

        override val contact: ParcelStampContact
            get() {
                return contactForm
            }

        override val recipientName: String
            get() {
                return name
            }
    }
}
