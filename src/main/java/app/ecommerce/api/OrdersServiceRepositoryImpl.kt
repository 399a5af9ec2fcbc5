/*
 * Wraps the order endpoints of OrderApi behind OrderHistoryApi and turns each ApiResult into a
 * Resource. Both methods make one call and branch on its result in the same way.
 */
package app.ecommerce.api

import at.post.core.util.Resource
import at.post.ecommerce.api.model.MyOrdersRequest
import at.post.ecommerce.api.model.MyOrdersResponse
import at.post.ecommerce.api.model.OrderDetails
import app.network.ApiResult
import app.network.map
import ecommerce.OrderApi

class OrdersServiceRepositoryImpl(
    private val api: OrderApi,
) : OrderHistoryApi {

    /**
     * A success casts its body with a nullable cast, so a null body reaches Resource.success as
     * null. An ApiError carries its mapped code. Any other ApiResult kind becomes an error with a
     * fixed message and no code.
     */
    override suspend fun getOrderDetails(orderNumber: String): Resource<OrderDetails> =
        when (val r = api.getOrderDetails(orderNumber)) {
            is ApiResult.Success<*> -> Resource.success(r.getBody() as OrderDetails?)
            is ApiResult.ApiError -> Resource.error("orderDetails api error", r.code.map())
            else -> Resource.error("GET orderDetails failed ")
        }

    override suspend fun getMyOrders(request: MyOrdersRequest): Resource<MyOrdersResponse> =
        when (val r = api.getOrderHistory(request)) {
            is ApiResult.Success<*> -> Resource.success(r.getBody() as MyOrdersResponse?)
            is ApiResult.ApiError -> Resource.error("orderHistory api error", r.code.map())
            else -> Resource.error("POST orderHistory failed ")
        }
}
