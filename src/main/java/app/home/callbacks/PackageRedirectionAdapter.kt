package app.home.callbacks

import at.post.home.ui.MyShipmentsFragment
import at.post.shipment.api.model.Shipment
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

/**
 * The removal snackbar's end: unless its cancel action put the shipment back, the shipment that left the list is
 * removed for good.
 */
class PackageRedirectionAdapter(
    private val fragment: MyShipmentsFragment,
    private val shipment: Shipment,
) : BaseTransientBottomBar.BaseCallback<Snackbar>() {
    override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
        if (event != DISMISS_EVENT_ACTION) {
            fragment.viewModel.removeShipment(shipment)
        }
    }
}
