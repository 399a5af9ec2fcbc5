/*
 * Reacts to order details state by toggling the loading indicator and error view. It shows a
 * snackbar on load errors and hands loaded details to the fragment's controller.
 */
package app.ecommerce.handlers

import at.post.ecommerce.ui.MyOrderDetailsFragment
import at.post.ecommerce.viewmodel.MyOrdersViewModel.MyOrdersState
import at.post.strings.PagStr
import at.post.strings.pagStr
import com.google.android.material.snackbar.Snackbar
import androidx.lifecycle.Observer as ChangeObserver

class MyOrderDetailsObserver(
    val fragment: MyOrderDetailsFragment
) : ChangeObserver<Any> {
    override fun onChanged(state: Any) {
        // Any state that is not a MyOrdersState makes this cast throw ClassCastException.
        val myOrdersState = state as MyOrdersState

        // Loading is cleared first on every state, so only LoadingState leaves it switched on.
        MyOrderDetailsFragment.applyItemsLoading(fragment, false)

        when {
            myOrdersState is MyOrdersState.ShowErrors -> {
                fragment.setErrorVisible(true)
                Snackbar.make(fragment.requireView(), pagStr(fragment, PagStr.ErrorsLoading), Snackbar.LENGTH_LONG).apply {
                    // The try-again action only dismisses the snackbar and does not reload.
                    setAction(pagStr(fragment, PagStr.GeneralTryAgain)) { dismiss() }
                    view.setOnClickListener { dismiss() }
                    show()
                }
            }
            myOrdersState is MyOrdersState.ShowErrorNoItems -> {
                fragment.setErrorVisible(true)
                fragment.hideLoadingState()
            }
            myOrdersState == MyOrdersState.LoadingState -> {
                MyOrderDetailsFragment.applyItemsLoading(fragment, true)
            }
            myOrdersState is MyOrdersState.ShowMyOrderDetails -> {
                fragment.setErrorVisible(false)
                // Null details keep the error hidden but leave the controller's data unchanged.
                myOrdersState.myOrderDetailsResponse?.let { orderDetails ->
                    fragment.controller.setMyOrderDetails(orderDetails)
                }
            }
        }
    }
}
