/*
 * Asks the repository to rebuild the cart from the current order's contextToken and the stored
 * token, then publishes the result. Success sets canLoad back to true and shows the returned
 * order. Failure publishes Dismissed, and other results give Empty.
 */
package at.post.ecommerce.viewmodel

import at.post.core.util.Resource
import at.post.ecommerce.api.model.RecreateCartRequest

/** continuation for [CollectionServiceViewModel.recreateCart] */
internal class RecreateCartContinuation(
    private val viewModel: CollectionServiceViewModel
) {
    suspend operator fun invoke() {
        // The contextToken is null when no order is set.
        val request = RecreateCartRequest(viewModel.order?.contextToken, viewModel.token)
        when (val resource = viewModel.repository.recreateCart(request)) {
            is Resource.Success -> {
                viewModel.canLoad = true
                viewModel.value = CollectionServiceViewModel.ViewState.ShowOrder(resource.value)
            }
            is Resource.Failure -> {
                viewModel.value = CollectionServiceViewModel.ViewState.Dismissed
            }
            else -> viewModel.value = CollectionServiceViewModel.ViewState.Empty
        }
    }
}
