/*
 * Recreates the cart and, only if that succeeds, resubmits the payment, publishing exactly one
 * ViewState for the whole chain. If recreation fails, Dismissed is published and no payment is
 * attempted. The payment request is rebuilt after recreation, and its result maps as in
 * PostPaymentContinuation to HandlePayment, ShowPaymentError or Empty. Unlike
 * RecreateCartContinuation, success does not set canLoad or show the recreated order.
 */
package at.post.ecommerce.viewmodel

import at.post.core.util.Resource
import at.post.ecommerce.api.model.EcoErrorResponse
import at.post.ecommerce.api.model.RecreateCartRequest

/** continuation for [CollectionServiceViewModel.tryRecreateCartAndPayment] */
internal class TryRecreateCartAndPaymentContinuation(
    private val viewModel: CollectionServiceViewModel
) {
    suspend operator fun invoke() {
        val recreateRequest = RecreateCartRequest(viewModel.order?.contextToken, viewModel.token)
        when (val resource = viewModel.repository.recreateCart(recreateRequest)) {
            is Resource.Success -> {
                // cart recreated, retry payment
                val request = CollectionServiceViewModel.buildPaymentRequest(viewModel)
                // The name resource2 keeps the recreate result in scope. A successful payment here
                // overwrites the token that was just used for recreation.
                val state = when (val resource2 = viewModel.repository.submitPayment(request)) {
                    is Resource.Success -> {
                        // As in PostPaymentContinuation, the new order's id and number are set
                        // before HandlePayment is published.
                        viewModel.token = resource2.value.orderId
                        viewModel.pendingId = resource2.value.orderNumber
                        CollectionServiceViewModel.ViewState.HandlePayment(resource2.value)
                    }
                    is Resource.Failure -> CollectionServiceViewModel.ViewState.ShowPaymentError(
                        resource2.error, resource2.errorResponse as? EcoErrorResponse
                    )
                    else -> CollectionServiceViewModel.ViewState.Empty
                }
                viewModel.value = state
            }
            is Resource.Failure -> {
                viewModel.value = CollectionServiceViewModel.ViewState.Dismissed
            }
            else -> viewModel.value = CollectionServiceViewModel.ViewState.Empty
        }
    }
}
