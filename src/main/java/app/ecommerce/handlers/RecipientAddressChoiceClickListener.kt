/*
 * Handles clicks on the recipient address screen, with behaviour chosen by the action code given
 * at construction. Action 0 resets the form to a private address and clears the selected address,
 * form, contact and additional service. It then copies a recipient form type into the parcel stamp
 * selection and navigates up. Any other action enables the phone field and re-syncs the view
 * model, hint and validation.
 */
package app.ecommerce.handlers

import android.view.View
import androidx.navigation.fragment.findNavController
import at.post.ecommerce.ui.ParcelStampRecipientAddressFragment
import app.location.model.LocationKind
import app.location.model.ParcelStampRecipient
import app.navigation.options.KeyboardAndViewUtils

class RecipientAddressChoiceClickListener(private val fragment: ParcelStampRecipientAddressFragment, private val action: kotlin.Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                KeyboardAndViewUtils.hideKeyboard(fragment.requireView())
                fragment.getViewModel().recipientFormType = LocationKind.PrivateAddress
                fragment.getViewModel().selectedAddress = null
                fragment.getViewModel().selectedAddressForm = null
                fragment.getViewModel().contact = null
                fragment.getViewModel().additionalService = null

                val parcelStampSelection = fragment.getParcelStampViewModel().selection
                val selectedAddressForm = parcelStampSelection.recipient

                // A user address recipient keeps the private type. Otherwise a selected location
                // picks the map variant, and no location picks the plain branch or pickup type.
                parcelStampSelection.recipientFormType =
                    if (selectedAddressForm is ParcelStampRecipient.UserAddressRecipient)
                        LocationKind.PrivateAddress
                    else
                        if (fragment.selectedLocation == null)
                            LocationKind.BranchOrPickUpLocation
                        else
                            LocationKind.BranchOrPickUpLocationWithMap
                fragment.findNavController().navigateUp()
            }

            else -> {
                fragment.setPhoneFieldEnabled(true)
                fragment.updateViewModelFromForm(null)
                fragment.updateRecipientHint()
                fragment.validateForm()
            }
        }
    }
}
