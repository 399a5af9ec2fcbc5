/*
 * Observes address selection events. A SelectEcoAddress event tagged with the parcel stamp sender
 * key converts its address to a user address model, shows it and saves it as the selection's user
 * address. When that address is null, a short generic error snackbar appears instead. The list is
 * laid out again for every sender-tagged select event.
 */
package app.ecommerce.handlers

import addressselection.AddressSelectionEvents
import at.post.addressselection.model.AddressKeyObserver
import at.post.ecommerce.ui.ParcelStampSenderRecipientFragment
import at.post.ecommerce.ui.getBinding
import at.post.ecommerce.ui.getViewModel
import at.post.shared.model.UserAddressModel
import at.post.strings.PagStr
import at.post.strings.pagStr
import com.google.android.material.snackbar.Snackbar
import androidx.lifecycle.Observer as ChangeObserver
import app.navigation.options.KeyboardAndViewUtils

class SenderAddressResultObserver(private val fragment: ParcelStampSenderRecipientFragment) : ChangeObserver<AddressSelectionEvents.Event> {
        override fun onChanged(event: AddressSelectionEvents.Event) {
            var senderAddress: UserAddressModel
            if (event is AddressSelectionEvents.Event.SelectEcoAddress) {
                if (event.keyAddress.first == AddressKeyObserver.PARCEL_STAMP_SENDER) {
                    val resultAddress = event.keyAddress.second
                    if (resultAddress != null) {
                        senderAddress = resultAddress.toUserAddressModel()
                        fragment.setAddress(senderAddress)
                        // The selection receives its own conversion result, not the instance
                        // passed to setAddress.
                        fragment.getViewModel().selection
                            .userAddress = resultAddress.toUserAddressModel()
                    } else {
                        Snackbar.make(
                            fragment.requireView(),
                            pagStr(
                                fragment,
                                PagStr.GeneralGenericError
                            ), Snackbar.LENGTH_SHORT
                        ).show()
                    }

                    KeyboardAndViewUtils.requestLayout(fragment.getBinding().recyclerView)
                }
            }

            // Runs for every event, including other event types and keys, so the sections refresh
            // even when nothing was selected here.
            fragment.refreshSections()
        }
    }
