/*
 * Picks the button's effect from the service type. For collection service it resets the shipment
 * and pops the back stack, for parcel stamp it pops screens or looks up a shipment, and NONE does
 * nothing.
 */
package app.ecommerce.handlers

import androidx.navigation.fragment.findNavController
import at.post.ecommerce.ui.EcommerceThanksFragment
import at.post.ecommerce.ui.model.EcommerceSelectedServiceType
import app.cache.policy.CachePolicy
import at.post.app.R
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

/**
 * Click action of the first button on the thanks screen
 */
class EcommerceThanksButtonAction(
    val fragment: EcommerceThanksFragment,
    val serviceType: EcommerceSelectedServiceType,
    val first: Boolean?,
    val shipmentId: String?
) : () -> Unit {
    override fun invoke() {
        when (serviceType) {
            EcommerceSelectedServiceType.COLLECTION_SERVICE -> {
                val model = fragment.collectionServiceViewModel
                // The reset runs as a coroutine and is not awaited, so the pops below happen
                // before it finishes.
                model.viewModelScope.launch { model.resetShipment() }
                if (fragment.collectionServiceViewModel.returnToShipment) {
                    // The inclusive pop removes the collection service destination and all above
                    // it, and the extra pop under returnToShipment also leaves the screen below
                    // it.
                    fragment.findNavController().popBackStack(R.id.collection_service_fragment, true)
                    fragment.findNavController().popBackStack()
                } else {
                    fragment.findNavController().popBackStack(R.id.collection_service_fragment, true)
                }
            }
            EcommerceSelectedServiceType.PARCEL_STAMP -> {
                // Only an explicit false pops the screens. True or null falls through to the
                // shipment lookup when an id exists, and otherwise nothing happens.
                if (first == false) {
                    fragment.findNavController().popBackStack(R.id.parcelStampFragment, true)
                    fragment.findNavController().popBackStack(R.id.collection_service_fragment, true)
                } else if (shipmentId != null) {
                    // The lookup's result is not used here, so any navigation depends on what
                    // observes that view model's state.
                    fragment.shipmentDetailViewModel.searchShipmentQuery(shipmentId, CachePolicy.CACHE_FIRST)
                }
            }
            EcommerceSelectedServiceType.NONE -> {}
        }
    }
}
