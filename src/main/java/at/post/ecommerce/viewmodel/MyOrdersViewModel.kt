/*
 * Drives the order list and order detail views through a single MyOrdersState value. loadPage and
 * getOrder each first publish LoadingState, then launch a coroutine in viewModelScope that runs a
 * loader object built with this view model. loadPage ignores calls while the state is
 * LoadingState, so overlapping page requests are dropped; getOrder has no such check.
 */
package at.post.ecommerce.viewmodel

import androidx.lifecycle.viewModelScope
import app.ecommerce.api.OrderHistoryApi
import at.post.ecommerce.api.model.EcoErrorResponse
import at.post.ecommerce.api.model.MyOrdersResponse
import at.post.ecommerce.api.model.OrderDetails
import errors.ApiError
import kotlinx.coroutines.launch
import app.viewmodel.LiveDataViewModel

class MyOrdersViewModel(val repository: OrderHistoryApi): LiveDataViewModel<MyOrdersViewModel.MyOrdersState>() {
    var selectedOrder: String? = null
    var firstPage = false

    private fun isLoading(): Boolean {
        return (value == MyOrdersState.LoadingState)
    }

    sealed class MyOrdersState {
        object HiddenState: MyOrdersState()
        object LoadingState: MyOrdersState()
        object IdleState: MyOrdersState()

        data class ShowMyOrders(val myOrderResponse: MyOrdersResponse?): MyOrdersState()
        data class ShowErrors(val pagError: ApiError, val error: EcoErrorResponse?): MyOrdersState()
        data class ShowMyOrderDetails(val myOrderDetailsResponse: OrderDetails?): MyOrdersState()
        data class ShowErrorNoItems(val myOrderDetailsResponse: OrderDetails?): MyOrdersState()
    }

    fun loadPage(page: Int) {
        // This is set before the loading check, so a call dropped because a load is running still
        // changes firstPage; for example, loadPage(0) during a load leaves firstPage true.
        firstPage = (page == 0)

        if (!isLoading()) {
            setValue(MyOrdersState.LoadingState)

            viewModelScope.launch {
                LoadOrdersLambda(this@MyOrdersViewModel, page, 10)()
            }
        }
    }

    fun getOrder(orderId: String) {
        setValue(MyOrdersState.LoadingState)
        viewModelScope.launch {
            LoadOrderDetailsLambda(this@MyOrdersViewModel, orderId)()
        }
    }
}
