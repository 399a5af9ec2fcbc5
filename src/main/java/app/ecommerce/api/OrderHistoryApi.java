/*
 * Declares two order history reads as Kotlin suspend functions seen from Java: the orders for a
 * MyOrdersRequest, and the details of one order looked up by its id string, each wrapped in a
 * Resource and delivered through the trailing Continuation.
 */
package app.ecommerce.api;

import at.post.core.util.Resource;
import at.post.ecommerce.api.model.MyOrdersRequest;
import at.post.ecommerce.api.model.MyOrdersResponse;
import at.post.ecommerce.api.model.OrderDetails;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface OrderHistoryApi {
    @Nullable
    Object getMyOrders(@NotNull MyOrdersRequest request, @NotNull Continuation<? super Resource<MyOrdersResponse>> $completion);

    @Nullable
    Object getOrderDetails(@NotNull String orderId, @NotNull Continuation<? super Resource<OrderDetails>> continuation);
}
