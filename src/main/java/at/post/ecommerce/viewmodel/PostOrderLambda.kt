/*
 * Submits a parcel stamp order built from the view model's current selection and shows either the
 * created order or the error, with the error body kept only when it is an EcoErrorResponse.
 */
package at.post.ecommerce.viewmodel

import at.post.core.util.Resource
import at.post.ecommerce.api.model.EcoErrorResponse
import at.post.ecommerce.api.model.ParcelStampOrderRequest
import at.post.ecommerce.viewmodel.ParcelStampFragmentViewModel.ViewState

class PostOrderLambda(
    private val model: ParcelStampFragmentViewModel
) {
    suspend operator fun invoke() {
        val result = model.repository.createParcelStampOrder(ParcelStampOrderRequest(model.selection))
        model.value = when (result) {
            is Resource.Success -> ViewState.ShowOrder(result.value)
            is Resource.Failure -> ViewState.OrderError(result.error, result.errorResponse as? EcoErrorResponse)
            else -> ViewState.IdleState
        }
    }
}
