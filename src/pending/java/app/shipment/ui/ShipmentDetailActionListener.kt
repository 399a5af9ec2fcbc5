/*
 * Runs one of four detail-screen actions picked by type. Type 0 opens the events screen for the
 * shipment and its inbound flag, 1 prepares swipe-to-delete, and 2 reloads the shipment. Any other
 * value looks up the parcel by its stamp id.
 */
package app.shipment.ui

import android.view.View
import at.post.shipment.ui.ShipmentDetailFragment
import at.post.shipment.ui.ShipmentDetailFragmentDirections
import extensions.fadeOut
import extensions.hideKeyboard
import navigation.navigateVia

/**
 * Click listener for [ShipmentDetailFragment] actions; [type] selects the action.
 */
class ShipmentDetailActionListener(
    val fragment: ShipmentDetailFragment,
    val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                ShipmentDetailFragmentDirections.toEvents(
                    fragment.shipment,
                    fragment.isInbound
                ).navigateVia(fragment)
            }

            1 -> {
                fragment.requireView().hideKeyboard()
                fragment.swipeToDelete = true
                fragment.applyPaddingChanges = false
                fragment.binding.recyclerView.fadeOut()
            }

            2 -> {
                // The second argument is always true here, whatever fragment.isInbound holds.
                fragment.shipmentDetailViewModel.loadShipment(fragment.shipment, true)
            }

            else -> {
                // When parcelStampId is null, nothing happens.
                fragment.shipment.parcelStampId?.let { fragment.findParcelAndReturn(it) }
            }
        }
    }
}
