/*
 * Loads the shipper's default address and shows it as ShipperLastAddress; a failed call or a null
 * address leaves the screen in IdleState.
 */
package at.post.ecommerce.viewmodel

import at.post.core.util.Resource
import at.post.ecommerce.viewmodel.ParcelStampFragmentViewModel.ViewState
import at.post.shared.model.EcoAddress

class ShipperLastAddressesLambda(
    private val model: ParcelStampFragmentViewModel
) {
    suspend operator fun invoke() {
        val result = model.parcelStampRepository.getDefaultAddress()
        // Only Success is unpacked; every other Resource yields null here.
        val address = if (result is Resource.Success) result.value as EcoAddress? else null
        model.value = (if (address != null)
            ViewState.ShipperLastAddress(address) else ViewState.IdleState)
    }
}
