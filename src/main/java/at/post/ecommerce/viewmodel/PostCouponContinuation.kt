/*
 * Sends a coupon request to the repository, maps the Resource to one ViewState, and assigns it
 * once at the end. Success yields Idle or ShowOrder depending on the coupon check. Failure yields
 * ShowErrors, keeping the error response only if it is an EcoErrorResponse. Anything else yields
 * Empty.
 */
package at.post.ecommerce.viewmodel

import at.post.core.util.Resource
import at.post.ecommerce.api.model.CouponRequest
import at.post.ecommerce.api.model.EcoErrorResponse

/** continuation for [CollectionServiceViewModel.postCoupon] */
internal class PostCouponContinuation(
    private val viewModel: CollectionServiceViewModel,
    private val request: CouponRequest
) {
    suspend operator fun invoke() {
        val state = when (val resource = viewModel.repository.applyCoupon(request)) {
            is Resource.Success -> {
                // the first collection service or parcel stamp carries no coupon
                val hasEmptyCollection =
                    resource.value.cart?.collectionServices?.isNotEmpty() == true &&
                        resource.value.cart?.collectionServices?.firstOrNull()?.coupons.isNullOrEmpty()
                val hasEmptyStamp =
                    resource.value.cart?.parcelStamps?.isNotEmpty() == true &&
                        resource.value.cart?.parcelStamps?.firstOrNull()?.coupons.isNullOrEmpty()
                // A null cart or empty lists leave both flags false, so ShowOrder is published.
                // Only the first entry is checked: if the first collection service has no coupons,
                // the result is Idle even when a second one has some.
                if (hasEmptyCollection || hasEmptyStamp) {
                    CollectionServiceViewModel.ViewState.Idle
                } else {
                    CollectionServiceViewModel.ViewState.ShowOrder(resource.value)
                }
            }
            is Resource.Failure -> {
                CollectionServiceViewModel.ViewState.ShowErrors(
                    resource.error, resource.errorResponse as? EcoErrorResponse
                )
            }
            else -> CollectionServiceViewModel.ViewState.Empty
        }
        viewModel.value = state
    }
}
