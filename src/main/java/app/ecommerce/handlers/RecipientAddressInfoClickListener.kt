/*
 * Handles clicks on the recipient address screen, chosen by an action code. Action 0 switches the
 * form to the private address type, then refreshes the mandatory error, the additional services
 * and the phone field. Any other action opens the more-info dialog with the additional service
 * title and text.
 */
package app.ecommerce.handlers

import android.view.View
import androidx.navigation.fragment.findNavController
import at.post.ecommerce.ui.ParcelStampRecipientAddressFragment
import at.post.ecommerce.ui.ParcelStampRecipientAddressFragmentDirections
import at.post.strings.PagStr
import app.location.model.LocationKind
import app.navigation.options.NavigationUtils

class RecipientAddressInfoClickListener(private val fragment: ParcelStampRecipientAddressFragment, private val action: kotlin.Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                fragment.setFormType(LocationKind.PrivateAddress)
                fragment.showMandatoryError()
                fragment.updateAdditionalServices()
                // The phone field is enabled only while the form can currently be submitted.
                fragment.setPhoneFieldEnabled(fragment.canSubmitForm())
            }

            else -> {
                NavigationUtils.navigateWithDefaults(
                    fragment.findNavController(), ParcelStampRecipientAddressFragmentDirections.toMoreInfoDialog(
                        PagStr.parcelstampAdditionalService(fragment.requireContext()),
                        PagStr.parcelstampMoreInformationAdditionalServices(fragment.requireContext())
                    )
                )
            }
        }
    }
}
