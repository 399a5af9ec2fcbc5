package app.location.model

import at.post.ecommerce.api.model.Country
import at.post.ecommerce.api.model.DeliveryOption
import at.post.ecommerce.api.model.Product
import at.post.ecommerce.ui.model.ProductSize
import at.post.shared.model.UserAddressModel

class ParcelStampRequest {
    /**
     * Accessing any lateinit field before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var country: Country
    lateinit var deliveryOption: DeliveryOption
    lateinit var product: Product
    var userAddress: UserAddressModel? = null
    var recipient: ParcelStampRecipient? = null

    /** The recipient's address lies in the stamp's country. */
    val address: Country get() = country

    /**
     * Defaults to SMALL and PrivateAddress until the user chooses otherwise.
     */
    var parcelSizeSelection: ProductSize = ProductSize.SMALL

    var recipientFormType: LocationKind = LocationKind.PrivateAddress

    /** The recipient's kind, as the sender/recipient screen's recipient handler sets it. */
    fun updateRecipientFormType(formType: LocationKind) {
        recipientFormType = formType
    }

    /** Whether country, delivery option and product have been chosen (the lateinit fields can be read). */
    val isComplete: Boolean
        get() = ::country.isInitialized && ::deliveryOption.isInitialized && ::product.isInitialized

    // Only the parcel size takes part in equality, hashing and the string form.
    override fun equals(other: Any?): Boolean {
        // Two requests with the same parcel size are equal even when recipient, product or country
        // differ, so sets and maps collapse them.
        if (this === other) return true
        if (other !is ParcelStampRequest) return false
        return parcelSizeSelection == other.parcelSizeSelection
    }

    override fun hashCode(): Int {
        return parcelSizeSelection.hashCode()
    }

    override fun toString(): String {
        return "ParcelStampRequest(parcelSizeSelection=$parcelSizeSelection)"
    }
}
