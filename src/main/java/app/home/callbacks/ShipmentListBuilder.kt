package app.home.callbacks

import androidx.lifecycle.Observer
import at.post.home.ui.MyShipmentsFragment
import at.post.home.viewmodel.MyShipmentViewModel

/** Shows each new state of the shipment list (filtered, or the empty message). */
class ShipmentListBuilder(private val fragment: MyShipmentsFragment) : Observer<MyShipmentViewModel.State> {
    override fun onChanged(value: MyShipmentViewModel.State) {
        CustomsInformationAdapter(fragment).invoke(value)
    }
}
