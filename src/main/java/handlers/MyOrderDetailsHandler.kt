package handlers

import app.cache.policy.CachePolicy
import app.ui.listeners.StringAction
import at.post.ecommerce.ui.MyOrderDetailsFragment

/**
 * A tap on a shipment number of an order looks the shipment up; MyOrderDetailsShipmentObserver opens
 * its details once it is loaded.
 */
class MyOrderDetailsHandler(private val fragment: MyOrderDetailsFragment) : StringAction {
    override fun onResult(value: String) {
        fragment.shipmentDetailViewModel.searchShipmentQuery(value, CachePolicy.NETWORK_ONLY)
    }
}
