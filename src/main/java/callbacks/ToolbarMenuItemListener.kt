package callbacks

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import app.deeplink2.ShipmentNavigator
import at.post.app.R
import at.post.home.ui.MyShipmentsFragment

/**
 * The my-shipments toolbar: search opens the shipment search, filter shows or hides the filter bar, view switches
 * between the card and the compact list.
 */
class ToolbarMenuItemListener(private val fragment: MyShipmentsFragment) : Toolbar.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean = when (item.itemId) {
        R.id.shipment_menu_search -> {
            ShipmentNavigator.navigateToShipmentSearch(fragment)
            true
        }
        R.id.shipment_menu_filter -> {
            fragment.viewModel.pendingRefresh = !fragment.viewModel.pendingRefresh
            fragment.binding.svFilters.isVisible = fragment.viewModel.pendingRefresh
            fragment.updateFilterIcon()
            true
        }
        R.id.shipment_menu_view -> {
            fragment.viewModel.setCompactView(!fragment.controller.compactView)
            true
        }
        else -> false
    }
}
