/*
 * Drives the payment error screen from checkout view states. Loading and Finished show the loading
 * state. A payment with a redirect URL opens that URL, while a missing payment or URL navigates up
 * with true.
 */
package app.ecommerce.handlers

import android.net.Uri
import at.post.ecommerce.ui.EcommercePaymentErrorFragment
import at.post.ecommerce.viewmodel.CollectionServiceViewModel.ViewState
import androidx.lifecycle.Observer as ChangeObserver
import app.navigation.options.FragmentUtils

class PaymentRedirectObserver(val fragment: EcommercePaymentErrorFragment) : ChangeObserver<Any> {
    override fun onChanged(o: Any) {
        val event = o as ViewState
        // Every state clears loading first, so only Loading and Finished leave it on.
        fragment.setLoadingState(false)
        when (event) {
            // Finished is grouped with Loading here, so it also turns the loading state on.
            ViewState.Loading, ViewState.Finished -> fragment.setLoadingState(true)
            is ViewState.HandlePayment -> event.payment?.let { payment ->
                payment.redirectUrl?.let { url ->
                    FragmentUtils.openUri(fragment, Uri.parse(url))
                } ?: run {
                    // This branch covers a payment object that has no redirect URL.
                    fragment.navigateUp(true)
                }
            } ?: run {
                // This branch covers a HandlePayment state that has no payment at all.
                fragment.navigateUp(true)
            }
            else -> {}
        }
    }
}
