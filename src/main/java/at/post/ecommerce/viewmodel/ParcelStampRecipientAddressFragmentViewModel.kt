/*
 * Checks the recipient form of a parcel stamp order and holds what the recipient screen has
 * chosen. The recipient kind decides whether a picked address alone makes the form valid or
 * whether a contact is needed. A contact is valid either as an e-mail matching the pattern or as a
 * non-empty phone number.
 */
package at.post.ecommerce.viewmodel

import at.post.ecommerce.ui.model.ParcelStampAdditionalService
import at.post.ecommerce.ui.model.ParcelStampContact
import app.location.model.LocationKind
import app.location.model.ParcelStampRecipient
import app.viewmodel.LiveDataViewModel

class ParcelStampRecipientAddressFragmentViewModel :
    LiveDataViewModel<ParcelStampRecipientAddressFragmentViewModel.RecipientAddressViewState>() {

    companion object {
        private const val EMAIL_REGEX_PATTERN = "^[a-zA-Z0-9._\\-+]+@[a-zA-Z0-9_\\-]+\\.[a-zA-Z0-9]+(\\.[a-zA-Z0-9]+)*?$"
    }

    sealed class RecipientAddressViewState {
        data class ValidForm(val isValid: Boolean) : RecipientAddressViewState()
        data class EventRecipientAddress(
            val recipientAddress: ParcelStampRecipient,
            val parcelStampRecipientFormType: LocationKind,
        ) : RecipientAddressViewState()
    }

    var selectedAddress: ParcelStampRecipient.UserAddressRecipient? = null
    var selectedAddressForm: ParcelStampRecipient.MapLocationRecipient? = null
    var contact: ParcelStampContact? = null
    var additionalService: ParcelStampAdditionalService? = null
    var isFormValid = false
    /**
     * The default is a private address, and validateForm branches on this value.
     */
    var recipientFormType: LocationKind = LocationKind.PrivateAddress

    /**
     * For a private address, a selected address is enough without any contact. Both branch kinds
     * always need a valid contact. Example: PrivateAddress with no address, usesEmail false and
     * phone "" gives false.
     */
    fun validateForm(hasSelectedAddress: Boolean, usesEmail: Boolean, email: String, phoneNumber: String): Boolean {
        return when (recipientFormType) {
            LocationKind.PrivateAddress -> if (hasSelectedAddress) {
                true
            } else {
                isValidContact(usesEmail, email, phoneNumber)
            }
            LocationKind.BranchOrPickUpLocation -> isValidContact(usesEmail, email, phoneNumber)
            LocationKind.BranchOrPickUpLocationWithMap -> isValidContact(usesEmail, email, phoneNumber)
        }
    }

    /**
     * usesEmail picks which field is checked and the other is ignored. So a malformed e-mail still
     * passes when usesEmail is false and a phone number is given.
     */
    fun isValidContact(usesEmail: Boolean, email: String, phoneNumber: String): Boolean {
        return when (usesEmail) {
            true -> email.isNotEmpty() && email.matches(Regex(EMAIL_REGEX_PATTERN))
            false -> phoneNumber.isNotEmpty()
        }
    }

    /**
     * When the e-mail field is inactive, the result is always true, whatever the text holds.
     */
    fun isValidEmail(isEmailActive: Boolean, email: String): Boolean {
        return !isEmailActive || (email.isNotEmpty() && email.matches(Regex(EMAIL_REGEX_PATTERN)))
    }
}

/** The recipient's kind, under the name the sender/recipient screen's recipient handler reads. */
val ParcelStampRecipientAddressFragmentViewModel.RecipientAddressViewState.EventRecipientAddress.recipientFormType: LocationKind
    get() = parcelStampRecipientFormType
