/*
 * Navigates from order details to the shipment detail screen when the shipment view model reports
 * a shipment, and ignores every other state.
 */
package app.ecommerce.handlers

import app.deeplink2.ShipmentNavigator
import at.post.ecommerce.ui.MyOrderDetailsFragment
import at.post.shipment.ui.viewmodel.ShipmentDetailViewModel
import androidx.lifecycle.Observer as ChangeObserver

class MyOrderDetailsShipmentObserver(
    val fragment: MyOrderDetailsFragment
) : ChangeObserver<Any> {
    override fun onChanged(state: Any) {
        when (state) {
            is ShipmentDetailViewModel.ViewState.ShowShipment -> {
                ShipmentNavigator.navigateToShipmentDetail(fragment, state.shipment)
            }
        }
    }
}
