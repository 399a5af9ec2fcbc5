/*
 * Builds a payment request from the view model's current state, submits it, and publishes one
 * ViewState. On success, orderId and orderNumber are stored in token and pendingId before
 * HandlePayment is published, so later cart recreation sends the new token. Failure gives
 * ShowPaymentError, and other results give Empty.
 */
package at.post.ecommerce.viewmodel

import at.post.core.util.Resource
import at.post.ecommerce.api.model.EcoErrorResponse

/** continuation for [CollectionServiceViewModel.postPayment] */
internal class PostPaymentContinuation(
    private val viewModel: CollectionServiceViewModel
) {
    suspend operator fun invoke() {
        val request = CollectionServiceViewModel.buildPaymentRequest(viewModel)
        val state = when (val resource = viewModel.repository.submitPayment(request)) {
            is Resource.Success -> {
                viewModel.token = resource.value.orderId
                viewModel.pendingId = resource.value.orderNumber
                CollectionServiceViewModel.ViewState.HandlePayment(resource.value)
            }
            is Resource.Failure -> {
                CollectionServiceViewModel.ViewState.ShowPaymentError(
                    resource.error, resource.errorResponse as? EcoErrorResponse
                )
            }
            else -> CollectionServiceViewModel.ViewState.Empty
        }
        viewModel.value = state
    }
}
