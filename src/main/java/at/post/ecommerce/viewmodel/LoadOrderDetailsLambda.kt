/*
 * Loads one order's details through the orders repository and publishes a MyOrdersState on the
 * view model, remembering the invoice id of a successful load in selectedOrder.
 */
package at.post.ecommerce.viewmodel

import at.post.core.util.Resource
import at.post.ecommerce.api.model.EcoErrorResponse
import at.post.ecommerce.viewmodel.MyOrdersViewModel.MyOrdersState

class LoadOrderDetailsLambda(
    private val model: MyOrdersViewModel,
    private val orderId: String
) {
    suspend operator fun invoke() {
        val orderDetails = model.repository.getOrderDetails(orderId)
        val state = when (orderDetails) {
            is Resource.Success -> {
                // A null invoice stores the text "null"; it is set before the item check, so
                // orders without items also update it.
                model.selectedOrder = orderDetails.value.invoice?.id.toString()
                if (orderDetails.value.orderItems.isEmpty()) {
                    MyOrdersState.ShowErrorNoItems(orderDetails.value)
                } else {
                    MyOrdersState.ShowMyOrderDetails(orderDetails.value)
                }
            }
            is Resource.Failure -> MyOrdersState.ShowErrors(
                orderDetails.error,
                orderDetails.errorResponse as? EcoErrorResponse
            )
            else -> MyOrdersState.IdleState
        }
        model.value = state
    }
}
