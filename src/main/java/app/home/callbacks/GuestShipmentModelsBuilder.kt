package app.home.callbacks

import app.ui.epoxy.NoShipmentsCardModel
import app.ui.item.ListItem
import at.post.app.R
import at.post.home.ui.MyShipmentsGuestUserFragment
import at.post.strings.PagStr
import at.post.strings.pagStr
import com.airbnb.epoxy.EpoxyController

/**
 * The guest's shipment list: no shipments, only the card that says what signing in brings.
 */
class GuestShipmentModelsBuilder(private val fragment: MyShipmentsGuestUserFragment) : (EpoxyController) -> Unit {
    override fun invoke(controller: EpoxyController) {
        NoShipmentsCardModel().apply {
            setNoShipmentsKey()
            setListItem(ListItem(R.drawable.paket_without_underline, false, pagStr(fragment, PagStr.HomeNoPackageGuestUserText)))
        }.addTo(controller)
    }
}
