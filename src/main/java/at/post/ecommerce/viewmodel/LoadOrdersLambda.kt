/*
 * Requests a slice of the user's orders from the repository and maps the Resource result to a
 * MyOrdersState assigned to the view model.
 */
package at.post.ecommerce.viewmodel

import at.post.core.util.Resource
import at.post.ecommerce.api.model.EcoErrorResponse
import at.post.ecommerce.api.model.MyOrdersRequest
import at.post.ecommerce.viewmodel.MyOrdersViewModel.MyOrdersState

class LoadOrdersLambda(
    private val model: MyOrdersViewModel,
    private val page: Int,
    private val pageSize: Int
) {
    suspend operator fun invoke() {
        // The page value goes unchanged into offset: page 2 with pageSize 20 sends limit 20,
        // offset 2.
        val orderRequest = MyOrdersRequest(limit = pageSize, offset = page)
        val orders = model.repository.getMyOrders(orderRequest)
        val state = when (orders) {
            is Resource.Success -> {
                // An empty order list hides the section instead of showing an empty list.
                if (orders.value.orders.isEmpty()) {
                    MyOrdersState.HiddenState
                } else {
                    MyOrdersState.ShowMyOrders(orders.value)
                }
            }
            is Resource.Failure -> MyOrdersState.ShowErrors(
                orders.error,
                orders.errorResponse as? EcoErrorResponse
            )
            else -> MyOrdersState.IdleState
        }
        model.value = state
    }
}
