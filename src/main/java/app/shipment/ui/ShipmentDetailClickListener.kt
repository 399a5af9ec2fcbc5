package app.shipment.ui

import android.view.View
import at.post.shipment.ui.ShipmentDetailFragment
import at.post.shipment.ui.viewmodel.ShipmentDetailViewModel

/** Click listener for [ShipmentDetailFragment]; [type] selects the action. */
class ShipmentDetailClickListener(
    val fragment: ShipmentDetailFragment,
    val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when(type) {
            0 -> {
                val model = fragment.shipmentDetailViewModel
                val shipment = fragment.shipment
                // Load only shipments that match the user's SSO id; otherwise report the mismatch.
                if (shipment.ssoidmatch) {
                    model.loadShipment(shipment, shipment.isInboundShipment)
                } else {
                    model.sendEvent(ShipmentDetailViewModel.Event.SsoIdMismatch)
                }
            }
            else -> fragment.delete()
        }
    }
}
