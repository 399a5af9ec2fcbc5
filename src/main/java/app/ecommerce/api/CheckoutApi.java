/*
 * Declares the checkout calls as Kotlin suspend functions seen from Java. Each takes a trailing
 * Continuation that receives the result, and its Object return is either that result or the
 * coroutine suspension marker. Every result comes wrapped in a Resource. Five of the eight calls
 * resolve to an OrderResponse: recreating the cart, creating an order, applying a coupon, deleting
 * a line item and creating a parcel stamp order. Callers can therefore handle the updated order
 * the same way after each of them, while payment and the two collection lookups have their own
 * result types.
 */
package app.ecommerce.api;

import at.post.core.util.Resource;
import at.post.ecommerce.api.model.CollectionTime;
import at.post.ecommerce.api.model.CouponRequest;
import at.post.ecommerce.api.model.DeleteLineItemRequest;
import at.post.ecommerce.api.model.MyActiveCollectionServices;
import at.post.ecommerce.api.model.OrderRequest;
import at.post.ecommerce.api.model.OrderResponse;
import at.post.ecommerce.api.model.ParcelStampOrderRequest;
import at.post.ecommerce.api.model.PaymentRequest;
import at.post.ecommerce.api.model.PaymentResponse;
import at.post.ecommerce.api.model.RecreateCartRequest;
import at.post.shared.model.EcoAddress;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CheckoutApi {
    @Nullable
    Object recreateCart(@NotNull RecreateCartRequest userId, @NotNull Continuation<? super Resource<OrderResponse>> continuation);


    @Nullable
    Object createOrder(@NotNull OrderRequest orderRequest, @NotNull Continuation<? super Resource<OrderResponse>> continuation);

    @Nullable
    Object submitPayment(@NotNull PaymentRequest paymentRequest, @NotNull Continuation<? super Resource<PaymentResponse>> continuation);

    @Nullable
    Object applyCoupon(@NotNull CouponRequest couponRequest, @NotNull Continuation<? super Resource<OrderResponse>> continuation);

    @Nullable
    Object deleteLineItem(@NotNull DeleteLineItemRequest deleteLineItemRequest, @NotNull Continuation<? super Resource<OrderResponse>> continuation);

    @Nullable
    Object getActiveCollectionServices(@NotNull Continuation<? super Resource<MyActiveCollectionServices>> continuation);

    /**
     * The request here is an EcoAddress itself, with no separate request wrapper type.
     */
    @Nullable
    Object getCollectionTimes(
            @NotNull EcoAddress collectionTimesRequest,
            @NotNull Continuation<? super Resource<CollectionTime>> continuation
    );

    @Nullable
    Object createParcelStampOrder(@NotNull ParcelStampOrderRequest parcelStampOrderRequest, @NotNull Continuation<? super Resource<OrderResponse>> continuation);
}
