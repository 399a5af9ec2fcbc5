/*
 * Shows a user's shipment list in either a full or a compact card layout, with a load-more button
 * at the end. The setters store state and request a model rebuild, and buildModels turns that
 * state into Epoxy models. setItemsLoading(true) marks a page as being fetched. setMyShipmentItems
 * replaces the list and clears the loading flag again.
 */
package at.post.home.ui.epoxy

import android.view.View
import app.epoxy.CardButtonBindingModel
import app.kotlin.ShipmentItem
import app.ui.epoxy.ShipmentCompactItemModel
import app.ui.epoxy.ShipmentItemModel
import app.ui.epoxy.ShipmentLoadingItemModel
import app.ui.item.ButtonItem
import at.post.app.ui.epoxy.PagEpoxyController
import at.post.strings.PagStr

class MyShipmentsController(
    private val loadMoreListener: View.OnClickListener,
) : PagEpoxyController() {

    /**
     * Changing the layout rebuilds at once; both layouts keep the same per-shipment id.
     */
    var compactView = false
        set(value) {
            field = value
            requestModelBuild()
        }

    private var isLoading = false
    private var totalShipmentItems = 0
    private var numberLocalShipments = 0
    private val myShipmentItems = mutableListOf<ShipmentItem>()

    /**
     * A loading placeholder replaces the list only while the list is empty and loading. The button
     * is decided separately, so it can appear under the placeholder.
     */
    override fun buildModels() {
        if (myShipmentItems.isEmpty() && isLoading) {
            ShipmentLoadingItemModel().apply {
                setLoadingKey()
            }.addTo(this)
        } else {
            myShipmentItems.forEach { shipment ->
                val epoxyModel = if (compactView) {
                    ShipmentCompactItemModel().apply {
                        id("my_shipment_${shipment.key()}")
                        setShipment(shipment)
                    }
                } else {
                    ShipmentItemModel().apply {
                        id("my_shipment_${shipment.key()}")
                        setShipment(shipment)
                    }
                }
                epoxyModel.addTo(this)
            }
        }
        // For example, 20 local of 57 total shows the button. The default counts of 0 and 0 hide
        // it.
        if (numberLocalShipments < totalShipmentItems) {
            CardButtonBindingModel().run {
                // The loading flag is part of the id, so a change of loading state yields a
                // differently identified button model.
                id("card_load_more_$isLoading")
                setButtonItem(
                    ButtonItem(
                        text = PagStr.GeneralLoadMore,
                        isLoading = isLoading,
                    ).apply {
                        onClick = loadMoreListener
                    },
                )
                addTo(this@MyShipmentsController)
            }
        }
    }


    fun setItemsLoading(isLoading: Boolean) {
        this.isLoading = isLoading
        requestModelBuild()
    }

    fun setMyShipmentItems(
        shipments: List<ShipmentItem>,
        totalShipmentItems: Int = 0,
        numberLocalShipments: Int = 0,
    ) {
        myShipmentItems.clear()
        myShipmentItems.addAll(shipments)
        this.totalShipmentItems = totalShipmentItems
        this.numberLocalShipments = numberLocalShipments
        // A delivered page always ends the loading state, whatever the caller set before.
        isLoading = false
        requestModelBuild()
    }
}
