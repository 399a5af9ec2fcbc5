/*
 * Handles the toolbar menu and swipe-to-refresh for the shipment detail fragment. Delete removes
 * the shipment through the view model's repository and reports the outcome through actionEvents.
 * Share opens a plain-text share sheet, and refresh delegates to the fragment.
 */
package app.shipment.ui

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ShareCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import at.post.app.R
import at.post.authentication.AuthenticationHandler
import at.post.shipment.api.model.Shipment
import at.post.shipment.ui.ShipmentDetailFragment
import at.post.shipment.ui.viewmodel.ShipmentDetailViewModel
import at.post.strings.PagStr
import at.post.strings.pagStr
import reasoncode.ReasonCodeMapper

internal class ShipmentDetailMenuListener(
    private val fragment: ShipmentDetailFragment
) : Toolbar.OnMenuItemClickListener, SwipeRefreshLayout.OnRefreshListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.shipment_menu_delete -> {
                val shipmentDetailViewModel: ShipmentDetailViewModel = fragment.shipmentDetailViewModel
                val shipment: Shipment = fragment.shipment
                // Delete runs only for the user's own shipment, only while logged in, and only
                // when actionEvents is not already None. Setting None first makes a repeated click
                // during deletion fail this check.
                if (shipment.isMyShipment && shipmentDetailViewModel.actionEvents.value != ShipmentDetailViewModel.ActionResult.None && shipmentDetailViewModel.authenticationHandler.currentAuthState is AuthenticationHandler.AuthState.LoggedIn) {
                    shipmentDetailViewModel.actionEvents.value = ShipmentDetailViewModel.ActionResult.None
                    shipmentDetailViewModel.shipmentRepository.deleteShipment(shipment)
                    // Dismissed is published only after the repository call returns. The menu item
                    // counts as handled even when the guard blocks deletion.
                    shipmentDetailViewModel.actionEvents.value = ShipmentDetailViewModel.ActionResult.Dismissed
                }
                return true
            }
            R.id.shipment_menu_share -> {
                val uiShipment = fragment.buildUiShipment()
                // Without an id nothing is shared, but the item is still reported as handled.
                uiShipment.id?.let { shipmentId: String ->
                    ShareCompat.IntentBuilder(fragment.requireContext()).apply {
                        setType("text/plain")
                        setChooserTitle(pagStr(fragment, PagStr.ShipmentShare))
                        // Falls back from the title to the subtitle and then to an empty string,
                        // so the share text never receives null.
                        var title: String? = uiShipment.title
                        if (title == null) {
                            title = uiShipment.subtitle
                            if (title == null) {
                                title = ""
                            }
                        }
                        // The last event's reason code is mapped to a localized status text. That
                        // text is combined with the title and a link that embeds the shipment id.
                        val string = pagStr(fragment, ReasonCodeMapper.toPagStr(fragment.shipment.lastEvent.reasonCodeType))
                        String.format("https://www.shipping.example/sv/sendungsdetails?snr=%s", shipmentId).also { format ->
                            setText(pagStr(fragment, PagStr.ShipmentShareContent(title, string, format)))
                        }
                    }.startChooser()
                }
                return true
            }
            else -> return false
        }
    }

    override fun onRefresh() {
        this.fragment.refreshShipment()
    }
}
