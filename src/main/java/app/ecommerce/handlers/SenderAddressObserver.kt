/*
 * Observes address selection effects. A ShowAddresses effect tagged with the parcel stamp sender
 * key fills the fragment's address list, with the view model's user address first when present,
 * followed by the fetched addresses. It then picks the address to show and rebuilds the Epoxy
 * models.
 */
package app.ecommerce.handlers

import at.post.addressselection.model.AddressKeyObserver
import at.post.addressselection.viewmodel.AddressSelectionViewModel
import at.post.ecommerce.ui.ParcelStampModelsBuilder
import at.post.ecommerce.ui.ParcelStampSenderRecipientFragment
import at.post.ecommerce.ui.getBinding
import at.post.ecommerce.ui.getViewModel
import at.post.shared.model.UserAddressModel
import androidx.lifecycle.Observer as ChangeObserver
import app.navigation.options.KeyboardAndViewUtils

class SenderAddressObserver(private val fragment: ParcelStampSenderRecipientFragment) : ChangeObserver<AddressSelectionViewModel.Effect> {
    override fun onChanged(event: AddressSelectionViewModel.Effect) {
        if (event is AddressSelectionViewModel.Effect.ShowAddresses) {
            if (event.addresses.first == AddressKeyObserver.PARCEL_STAMP_SENDER) {
                // The cast requires the payload to be a mutable list of user address models; any
                // other type throws ClassCastException.
                val addresses = event.addresses.second as MutableList<UserAddressModel>
                val userAddress = fragment.getViewModel().userAddress
                if (userAddress != null) {
                    fragment.addresses.add(userAddress)
                }
                fragment.addresses.addAll(addresses)
                // The first fetched address, or null when nothing was fetched.
                var first = addresses.firstOrNull()
                val selectionUserAddress = fragment.getViewModel().selection.userAddress
                // The selection's address wins, then the view model's user address, then the first
                // fetched one. For example, with no selection address but a view model address,
                // that address is set even when addresses were fetched.
                val senderAddress = selectionUserAddress ?: fragment.getViewModel().userAddress
                if (senderAddress != null) {
                    fragment.setAddress(senderAddress)
                } else if (first != null) {
                    fragment.setAddress(first)
                }
                fragment.getBinding().recyclerView.withModels(ParcelStampModelsBuilder(fragment))
                KeyboardAndViewUtils.requestLayout(fragment.getBinding().recyclerView)
                KeyboardAndViewUtils.requestLayout(fragment.getBinding().recyclerView)
            }
        }
    }

}
