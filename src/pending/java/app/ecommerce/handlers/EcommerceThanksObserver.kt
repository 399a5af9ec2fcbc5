/*
 * Both handled states stop the animation views and rebuild the Compose content, differing only in
 * the success flag and shipment id.
 */
package app.ecommerce.handlers

import at.post.ecommerce.ui.EcommerceThanksFragment
import at.post.ecommerce.viewmodel.EcommerceThanksViewModel
import androidx.lifecycle.Observer as ChangeObserver

/**
 * Updates EcommerceThanksFragment
 */
class EcommerceThanksObserver(
    val fragment: EcommerceThanksFragment
) : ChangeObserver {
    override fun onChanged(state: Any) {
        when (state) {
            is EcommerceThanksViewModel.ViewState.ShowRetryButton -> {
                fragment.updateAnimationViews(false)
                // The service type is read from the collection service view model at the moment
                // the state arrives.
                fragment.setComposeContent(fragment.collectionServiceViewModel.selectedServiceType, isSuccess = false)
            }
            // set button view
            is EcommerceThanksViewModel.ViewState.ShowParcelStampToItemButton -> {
                fragment.updateAnimationViews(false)
                // Only this state carries a shipment id, and it is passed on with isSuccess set to
                // true.
                fragment.setComposeContent(
                    fragment.collectionServiceViewModel.selectedServiceType,
                    isSuccess = true,
                    shipmentId = state.shipmentId
                )
            }
        }
    }
}
