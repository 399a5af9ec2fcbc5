/*
 * Handles clicks on the shipment detail screen according to the action code given at construction.
 * Code 0 leaves rename mode, code 1 reloads the shipment, and any other value opens the pickup
 * code screen for the current shipment.
 */
package app.shipment.ui

import android.view.View
import at.post.shipment.ui.ShipmentDetailFragment
import at.post.shipment.ui.ShipmentDetailFragmentDirections
import app.intent.FragmentNavigationHelper
import app.navigation.options.KeyboardAndViewUtils

internal class ShipmentPickupClickListener(
    private val fragment: ShipmentDetailFragment,
    private val clickAction: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (clickAction) {
            0 -> {
                KeyboardAndViewUtils.hideKeyboard(fragment.requireView())
                // Both flags are cleared before the list is refreshed, so the rebound rows see the
                // normal, non-renaming state.
                fragment.isLoaded = false
                fragment.isRenaming = false
                KeyboardAndViewUtils.refreshIfAdapterSet(fragment.getBinding().recyclerView)
            }
            1 -> fragment.refreshShipment()
            else -> FragmentNavigationHelper.navigate(
                ShipmentDetailFragmentDirections.toPickupCode(
                    fragment.shipment
                ),
                fragment
            )
        }
    }
}
