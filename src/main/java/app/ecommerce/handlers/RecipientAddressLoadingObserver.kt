/*
 * Keeps the recipient address submit button in step with the form's validity. Each state stops the
 * button's spinner, and a ValidForm state enables or disables the button from its isValid flag.
 */
package app.ecommerce.handlers

import at.post.ecommerce.ui.ParcelStampRecipientAddressFragment
import at.post.ecommerce.viewmodel.ParcelStampRecipientAddressFragmentViewModel
import androidx.lifecycle.Observer as ChangeObserver
import at.post.ecommerce.ui.setLoading

class RecipientAddressLoadingObserver(val fragment: ParcelStampRecipientAddressFragment) : ChangeObserver<Any> {
    override fun onChanged(o: Any) {
        val event = o as ParcelStampRecipientAddressFragmentViewModel.RecipientAddressViewState
        // The spinner is stopped on every state, including ones that change nothing else.
        fragment.binding.submitButton.setLoading(false)
        when (event) {
            is ParcelStampRecipientAddressFragmentViewModel.RecipientAddressViewState.ValidForm -> {
                // Other states leave the enabled flag as it was.
                fragment.binding.submitButton.isEnabled = event.isValid
            }
            else -> {}
        }
    }
}
