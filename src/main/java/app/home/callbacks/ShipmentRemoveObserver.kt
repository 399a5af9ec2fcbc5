/*
 * Observer for shipment-removal events. A removal in progress shows a cancellable snackbar on the
 * parent fragment's view and then posts ShowListUpdated. A failed removal re-adds the shipment and
 * shows an error snackbar. seenItems records which failed shipments have already been offered a
 * retry, so retry offers alternate with plain messages.
 */
package app.home.callbacks

import androidx.lifecycle.Observer
import at.post.home.ui.MyShipmentsFragment
import at.post.home.viewmodel.MyShipmentViewModel
import at.post.strings.PagStr
import at.post.strings.pagStr
import com.google.android.material.snackbar.Snackbar
import app.ecommerce.handlers.ActionClickListener
import app.home.callbacks.ShipmentSnackbarListener as ActionDismissListener
import app.home.callbacks.ShipmentSnackbarListener as RemoveSnackbarListener

class ShipmentRemoveObserver(private val fragment: MyShipmentsFragment) : Observer<Any> {
    override fun onChanged(o: Any) {
        val removeEvent = o as MyShipmentViewModel.UiEvent
        when (removeEvent) {
            is MyShipmentViewModel.UiEvent.ShowRemoveProgress -> {
                val shipmentsFragment = fragment
                val shipment = removeEvent.shipment
                Snackbar.make(shipmentsFragment.requireParentFragment().requireView(), pagStr(shipmentsFragment, PagStr.ShipmentDeleteProgress), Snackbar.LENGTH_LONG).apply {
                    this.setAction(pagStr(shipmentsFragment, PagStr.GeneralCancel), MultiActionClickListener(shipmentsFragment, shipment, 0))
                    addCallback(PackageRedirectionAdapter(shipmentsFragment, shipment))
                    view.setOnClickListener(RemoveSnackbarListener(this, 0))
                    show()
                }
                // ShowListUpdated is sent after the snackbar is shown, and this observer's own
                // branch for it does nothing.
                shipmentsFragment.viewModel.events.send(MyShipmentViewModel.UiEvent.ShowListUpdated)
            }
            is MyShipmentViewModel.UiEvent.ShowRemoveResult -> {
                // A successful result produces no snackbar.
                if (!removeEvent.isSuccessful) {
                    val shipmentsFragment = fragment
                    val shipment = removeEvent.shipment
                    shipmentsFragment.viewModel.addShipment(shipment)
                    val contains = shipmentsFragment.seenItems.contains(shipment)
                    // Example: the first failure for a shipment gives an indefinite snackbar with
                    // Try again and adds the shipment to seenItems. A second failure finds it
                    // there, shows a long snackbar with no action and removes it, so a third
                    // failure offers the retry again.
                    Snackbar.make(shipmentsFragment.requireParentFragment().requireView(), pagStr(shipmentsFragment, PagStr.ShipmentDeleteError), if (!contains) Snackbar.LENGTH_INDEFINITE else Snackbar.LENGTH_LONG).apply {
                        if (!contains) {
                            this.setAction(pagStr(shipmentsFragment, PagStr.GeneralTryAgain), ActionClickListener(shipmentsFragment, shipment, 2))
                            view.setOnClickListener(ActionDismissListener(this, 1))
                            shipmentsFragment.seenItems.add(shipment)
                        } else {
                            shipmentsFragment.seenItems.remove(shipment)
                        }
                        show()
                    }
                }
            }
            is MyShipmentViewModel.UiEvent.ShowListUpdated -> {
            }
        }
    }
}
