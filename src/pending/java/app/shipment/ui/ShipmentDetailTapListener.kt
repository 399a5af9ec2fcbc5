/*
 * Handles two taps on the detail screen. Type 0 looks up the parcel by its stamp id when one
 * exists; any other type marks a tap-requested refresh and then asks the view model to refresh the
 * shipment.
 */
package app.shipment.ui

import android.view.View
import at.post.shipment.ui.ShipmentDetailFragment

/**
 * Click listener for [ShipmentDetailFragment] actions; [type] selects the action.
 */
class ShipmentDetailTapListener(val fragment: ShipmentDetailFragment, val type: Int) : View.OnClickListener  {

    override fun onClick(v: View) {
        when (type) {
            0 -> fragment.shipment.parcelStampId?.let { fragment.findParcelAndReturn(it) }
            else -> {
                val fragment = this.fragment
                fragment.tapRefreshDetailRequested = true
                fragment.shipmentDetailViewModel.refreshDetailShipment()
            }
        }
    }
}
