/*
 * Turns a view-model state into the shipment list and its empty-state panel. With no active
 * filter, the state's own shipments are shown. With some filters active, the view model's shipment
 * map is narrowed in three passes and then sorted; with every filter active, the view model's
 * sorted list is used. Shown shipments become ShipmentItems carrying the user's full name and a
 * click dispatcher, and an empty result shows either a filter-specific or a general message.
 */
package app.home.callbacks

import android.view.View
import at.post.home.ui.MyShipmentsFragment
import at.post.home.viewmodel.MyShipmentViewModel
import at.post.strings.PagStr
import at.post.strings.pagStr
import app.kotlin.ShipmentFilter
import app.kotlin.ShipmentItem
import kotlin.jvm.functions.Function1
import app.listeners.ClickDispatcher3

class CustomsInformationAdapter(private val fragment: MyShipmentsFragment) : Function1<Any, Unit> {
    override fun invoke(o: Any) {
        val state = o as MyShipmentViewModel.State
        val shipments = if (fragment.viewModel.activeFilters.isNotEmpty()) {
            val model = fragment.viewModel
            // The second test compares the number of active filters with the number of
            // ShipmentFilter values; when they are equal, no filtering pass runs.
            if (model.activeFilters.isNotEmpty() && model.activeFilters.size != ShipmentFilter.values().size) {
                // Each pass takes the previous pass's output, so filtering goes by status, then
                // direction, then item type, and only the final map's values are sorted.
                val map = model.applyFilters(
                    model.applyFilters(
                        model.applyFilters(model.shipmentsByKey, listOf(ShipmentFilter.ON_TOUR, ShipmentFilter.DELIVERED)),
                        listOf(ShipmentFilter.RECEIVE, ShipmentFilter.SEND)
                    ),
                    listOf(ShipmentFilter.PARCELS, ShipmentFilter.LETTERS)
                )
                MyShipmentViewModel.accessSorted(map.values)
            } else {
                model.getSortedShipments()
            }
        } else {
            state.shipments
        }
        // An empty result empties the list as well, so no card of an earlier state stays beside the message.
        if (shipments.isEmpty()) fragment.controller.setMyShipmentItems(emptyList(), state.totalShipments, state.shipments.size)
        // An empty result with active filters means the filters hid everything, so the
        // filter-specific message replaces the general one.
        if (shipments.isEmpty() && fragment.viewModel.activeFilters.isNotEmpty()) {
            MyShipmentsFragment.getBinding(fragment).emptyText.apply {
                text = pagStr(fragment, PagStr.ShipmentEmptyShipmentsFilter)
            }
            MyShipmentsFragment.getBinding(fragment).emptyParent.apply {
                visibility = View.VISIBLE
            }
        } else if (shipments.isNotEmpty()) {
            MyShipmentsFragment.getBinding(fragment).emptyParent.apply {
                visibility = View.GONE
            }
            val shipmentsFragment = fragment
            // The last argument is the size of the state's unfiltered list, even when the items
            // passed are a filtered subset.
            shipmentsFragment.controller.setMyShipmentItems(
                shipments.map { shipment ->
                    ShipmentItem(shipmentsFragment.requireContext(), shipment, shipmentsFragment.authenticationHandler.getCurrentUserData()?.fullName).apply {
                        clickListener = ClickDispatcher3(shipmentsFragment, shipment, 2)
                    }
                },
                state.totalShipments,
                state.shipments.size
            )
        } else {
            MyShipmentsFragment.getBinding(fragment).emptyText.apply {
                text = pagStr(fragment, PagStr.ShipmentEmptyShipments)
            }
            MyShipmentsFragment.getBinding(fragment).emptyParent.apply {
                visibility = View.VISIBLE
            }
        }
    }
}
