/*
 * Observer that mirrors the shipment list's loading state on screen. Content and errors both clear
 * the controller's loading flag and stop the pull-to-refresh spinner, while Loading only sets the
 * flag. An error also shows an indefinite snackbar with a try-again action.
 */
package app.home.callbacks

import androidx.lifecycle.Observer
import at.post.home.ui.MyShipmentsFragment
import at.post.home.viewmodel.MyShipmentViewModel
import at.post.strings.PagStr
import at.post.strings.pagStr
import databinding.FragmentMyShipmentsBinding as MyShipmentsBinding
import com.google.android.material.snackbar.Snackbar
import app.listeners.ClickDispatcher4

class ShipmentEventObserver2(private val fragment: MyShipmentsFragment) : Observer<Any> {
    override fun onChanged(o: Any) {
        val event = o as MyShipmentViewModel.ListState
        when (event) {
            MyShipmentViewModel.ListState.Content -> {
                fragment.controller.setItemsLoading(false)
                MyShipmentsFragment.getBinding(fragment).swipeRefresh.apply {
                    setRefreshing(false)
                }
            }
            MyShipmentViewModel.ListState.Loading -> {
                // The swipe-refresh spinner is left alone, so a refresh started by the user keeps
                // spinning until Content or ShowError arrives.
                fragment.controller.setItemsLoading(true)
            }
            is MyShipmentViewModel.ListState.ShowError -> {
                val shipmentsFragment = fragment
                shipmentsFragment.controller.setItemsLoading(false)
                // LENGTH_INDEFINITE keeps the message up until the user acts, and the body click
                // listener lets a tap anywhere on the bar dismiss it.
                Snackbar.make(shipmentsFragment.requireView(), pagStr(shipmentsFragment, PagStr.ErrorsLoading), Snackbar.LENGTH_INDEFINITE).apply {
                    this.setAction(pagStr(shipmentsFragment, PagStr.GeneralTryAgain), ClickDispatcher4(shipmentsFragment, 10))
                    view.setOnClickListener(ShipmentSnackbarListener(this, 1))
                    show()
                }
                (shipmentsFragment.binding as MyShipmentsBinding).swipeRefresh.apply {
                    setRefreshing(false)
                }
            }
        }
    }
}
