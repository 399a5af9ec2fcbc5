/*
 * Holds the recipient form's inputs and flags for validation, tagged with the form kind, with
 * address, contact and email-tracking values kept as strings.
 */
package app.location.model

data class ParcelStampRecipientValidationUi(
    val isRecipientAT: Boolean,
    val parcelStampRecipientFormType: LocationKind,
    val isPerson: String,
    val isZipCode: String,
    val isCity: String,
    val isStreet: String,
    val isStreetNumber: String,
    val isEmailSelected: Boolean,
    val isMapLocationValid: Boolean,
    val email: String,
    val phoneNumber: String,
    val isEmailTracking: Boolean,
    val additionalServiceEmail: String
)
