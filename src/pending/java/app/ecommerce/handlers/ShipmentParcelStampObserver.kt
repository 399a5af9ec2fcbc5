/*
 * Acts only on ShowShipment states, so the back-stack change and navigation happen once a shipment
 * has been loaded, and every other state is ignored.
 */
package app.ecommerce.handlers

import androidx.navigation.fragment.findNavController
import at.post.app.R
import at.post.ecommerce.ui.EcommerceThanksFragment
import at.post.shipment.ui.viewmodel.ShipmentDetailViewModel
import app.deeplink2.ShipmentNavigator
import androidx.lifecycle.Observer as ChangeObserver

/**
 * Pops the parcel stamp screen and navigates to the shipment detail
 */
class ShipmentParcelStampObserver(
    val fragment: EcommerceThanksFragment
) : ChangeObserver {
    override fun onChanged(state: Any) {
        when (state) {
            is ShipmentDetailViewModel.ViewState.ShowShipment -> {
                // Popping first means the detail screen is pushed onto a stack without the parcel
                // stamp screen and anything above it.
                fragment.findNavController().popBackStack(R.id.parcelStampFragment, true)
                ShipmentNavigator.navigateToShipmentDetail(fragment, state.shipment)
            }
        }
    }
}
