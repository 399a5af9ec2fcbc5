/*
 * Observes recipient address view states. On an EventRecipientAddress state it stores the address
 * on the fragment and redraws the recipient. It then writes the same address and its form type
 * into the shared selection and lays out the list again. Other states are ignored.
 */
package app.ecommerce.handlers

import at.post.ecommerce.ui.ParcelStampSenderRecipientFragment
import at.post.ecommerce.viewmodel.ParcelStampRecipientAddressFragmentViewModel
import androidx.lifecycle.Observer as ChangeObserver
import app.navigation.options.KeyboardAndViewUtils
import at.post.ecommerce.ui.getBinding
import at.post.ecommerce.ui.getViewModel
import at.post.ecommerce.viewmodel.recipientFormType

class RecipientStateObserver(private val fragment: ParcelStampSenderRecipientFragment) :
    ChangeObserver<ParcelStampRecipientAddressFragmentViewModel.RecipientAddressViewState> {
    override fun onChanged(event: ParcelStampRecipientAddressFragmentViewModel.RecipientAddressViewState) {
        if (event is ParcelStampRecipientAddressFragmentViewModel.RecipientAddressViewState.EventRecipientAddress) {
            fragment.recipient = event.recipientAddress
            fragment.refreshRecipient()
            fragment.getViewModel().selection
                .recipient = event.recipientAddress
            // The form type comes from the recipientFormType extension on the event.
            fragment.getViewModel().selection
                .updateRecipientFormType(event.recipientFormType)
            KeyboardAndViewUtils.requestLayout(fragment.getBinding().recyclerView)
        }
    }
}
