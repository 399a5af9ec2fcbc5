package observer

import androidx.lifecycle.Observer
import app.observer.DispatchPredicate
import at.post.home.ui.MyShipmentsFragment
import at.post.shipment.api.model.Shipment

/**
 * The shipment handed back by a screen the list opened (kind 1): it replaces the listed shipment of the same key.
 */
class NavigationResultObserver(private val fragment: MyShipmentsFragment, private val kind: Int) : Observer<Shipment?> {
    override fun onChanged(value: Shipment?) {
        DispatchPredicate(fragment, kind).test(value)
    }
}
