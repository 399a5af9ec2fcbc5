/*
 * Redraws the thanks fragment's compose content when the collection service view model reports
 * ShowCanReturnToShipment, passing along the state's isRedirectToShipment flag.
 */
package app.ecommerce.handlers

import at.post.ecommerce.ui.EcommerceThanksFragment
import at.post.ecommerce.ui.model.EcommerceSelectedServiceType
import at.post.ecommerce.viewmodel.CollectionServiceViewModel
import androidx.lifecycle.Observer as ChangeObserver

class EcommerceThanksCollectionObserver(
    val fragment: EcommerceThanksFragment
) : ChangeObserver {
    override fun onChanged(state: Any) {
        // Any other state delivered to this observer is ignored.
        if (state is CollectionServiceViewModel.ViewState.ShowCanReturnToShipment) {
            // The state's flag is passed unchanged as isRedirectToShipment.
            val hasPowerOfAttorney = state.isRedirectToShipment
            // Only the collection service flow is redrawn; for other service types this state is
            // ignored.
            if (fragment.collectionServiceViewModel.selectedServiceType == EcommerceSelectedServiceType.COLLECTION_SERVICE) {
                fragment.setComposeContent(
                    fragment.collectionServiceViewModel.selectedServiceType,
                    isRedirectToShipment = hasPowerOfAttorney
                )
            }
        }
    }
}
