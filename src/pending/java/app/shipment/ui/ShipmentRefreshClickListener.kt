/*
 * Handles clicks on the shipment detail screen according to the action code. Code 0 saves a
 * rename. Any other code reloads the shipment and its location in the view model scope and opens
 * the collection service deep link.
 */
package app.shipment.ui

import android.view.View
import androidx.core.net.toUri
import androidx.lifecycle.viewModelScope
import at.post.core.activity.NavigationActivity
import at.post.shipment.api.model.Shipment
import at.post.shipment.ui.ShipmentDetailFragment
import at.post.shipment.ui.viewmodel.ShipmentDetailViewModel
import app.callbacks.Navigator
import kotlinx.coroutines.launch
import app.navigation.options.KeyboardAndViewUtils

internal class ShipmentRefreshClickListener(
    private val fragment: ShipmentDetailFragment,
    private val clickAction: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (clickAction) {
            0 -> {
                KeyboardAndViewUtils.hideKeyboard(fragment.requireView())
                // Without a shipment id, only the keyboard is hidden and no rename is sent.
                fragment.shipment.id?.let { id: String ->
                    fragment.isRenaming = true
                    KeyboardAndViewUtils.refreshIfAdapterSet(fragment.getBinding().recyclerView)
                    fragment.shipmentDetailViewModel.renameShipment(id, fragment.shipmentDetailViewModel.description)
                }
            }
            else -> {
                val shipmentDetailViewModel: ShipmentDetailViewModel = fragment.shipmentDetailViewModel
                val shipment: Shipment = fragment.shipment
                // Both loads run as separate coroutines in the view model scope, so they are tied
                // to the view model's lifetime and neither waits for the other.
                shipmentDetailViewModel.viewModelScope.launch {
                    loadShipmentDetail(shipmentDetailViewModel, shipment)
                }
                val shipmentDetailViewModel2: ShipmentDetailViewModel = fragment.shipmentDetailViewModel
                shipmentDetailViewModel2.viewModelScope.launch {
                    refreshShipmentLocation(shipmentDetailViewModel2)
                }
                // Navigation starts at once, without waiting for either load. The cast requires
                // the host activity to be a NavigationActivity.
                val activity = fragment.requireActivity() as NavigationActivity
                Navigator.openDeepLink(
                    null,
                    activity.getNavController(),
                    "http://internal/collection_service".toUri()
                )
            }
        }
    }
}
