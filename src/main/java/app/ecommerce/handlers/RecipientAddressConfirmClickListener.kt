/*
 * Handles clicks on the recipient address screen. Action 0 confirms the recipient form; other
 * actions disable the phone field, then re-sync the view model, hint and validation. On confirm,
 * form type ordinal 0 with isRecipientAt true stores a pending user address and selects the built
 * address under the parcel stamp recipient key. Ordinal 0 otherwise, and ordinal 2, submit the
 * form directly.
 */
package app.ecommerce.handlers

import android.view.View
import at.post.addressselection.model.AddressKeyObserver
import at.post.ecommerce.ui.ParcelStampRecipientAddressFragment

class RecipientAddressConfirmClickListener(private val fragment: ParcelStampRecipientAddressFragment, private val action: kotlin.Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // Branches on the position of the current form type in its enum
                when (fragment.formType.ordinal) {
                    0 -> {
                        if (fragment.isRecipientAt()) {
                            fragment.getAddressSearchViewModel()
                                .pendingAddress = fragment.buildUserAddressModel(null)
                            val address = fragment.buildAddress(null)

                            fragment.getAddressSearchViewModel().selectUserAddress(
                                address, AddressKeyObserver.PARCEL_STAMP_RECIPIENT, false
                            )
                        } else {
                            fragment.submitForm(null)
                        }
                    }

                    // Ordinal 2 submits without the address selection step. Any ordinal other than
                    // 0 and 2 leaves the click without effect.
                    2 -> {
                        fragment.submitForm(null)
                    }

                    else -> {}
                }

            }

            else -> {
                fragment.setPhoneFieldEnabled(false)
                fragment.updateViewModelFromForm(null)
                fragment.updateRecipientHint()
                fragment.validateForm()
            }
        }
    }
}
