package ecommerce;

import at.post.ecommerce.api.model.CollectionTime;
import at.post.ecommerce.api.model.CouponRequest;
import at.post.ecommerce.api.model.DeleteLineItemRequest;
import at.post.ecommerce.api.model.EcoErrorResponse;
import at.post.ecommerce.api.model.MyActiveCollectionServices;
import at.post.ecommerce.api.model.MyOrdersRequest;
import at.post.ecommerce.api.model.MyOrdersResponse;
import at.post.ecommerce.api.model.OrderDetails;
import at.post.ecommerce.api.model.OrderRequest;
import at.post.ecommerce.api.model.OrderResponse;
import at.post.ecommerce.api.model.ParcelStamp;
import at.post.ecommerce.api.model.ParcelStampOrderRequest;
import at.post.ecommerce.api.model.ParcelStampSize;
import at.post.ecommerce.api.model.PaymentRequest;
import at.post.ecommerce.api.model.PaymentResponse;
import at.post.ecommerce.api.model.RecreateCartRequest;
import at.post.shared.model.EcoAddress;

import app.network.ApiResult;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

// Interfaces --------------------------------------------------------------------------------------
public interface OrderApi {

    // region: getCollectionTime
    @POST("public/order/collectionService/time")
    @Headers("Accept: application/json; charset=utf-8; api-version=2.0")
    @Nullable
    Object getCollectionTime(@Body @NotNull EcoAddress address, @NotNull Continuation<? super ApiResult<CollectionTime, ? extends EcoErrorResponse>> $completion);
    // endregion

    // region: getLastShipperAddress
    @GET("auth/order/parcelStamps/shipperAddresses/last")
    @Headers("Content-type: application/json; charset=utf-8; api-version=3.0")
    @Nullable
    Object getLastShipperAddress(@NotNull Continuation<? super ApiResult<EcoAddress, ? extends EcoErrorResponse>> $completion);
    // endregion

    // region: getActiveCollectionServices
    @GET("auth/order/collectionServices/active")
    @Headers("Content-type: application/json; charset=utf-8; api-version=3.0")
    @Nullable
    Object getActiveCollectionServices(@NotNull Continuation<? super ApiResult<MyActiveCollectionServices, ? extends EcoErrorResponse>> $completion);
    // endregion

    // region: applyCoupon
    @POST("auth/order/coupon")
    @Headers("Content-type: application/json; charset=utf-8; api-version=3.0")
    @Nullable
    Object applyCoupon(@Body @NotNull CouponRequest body, @NotNull Continuation<? super ApiResult<OrderResponse, ? extends EcoErrorResponse>> $completion);

    // endregion

    // region: recreateCart
    @POST("auth/order/cart")
    @Headers("Content-type: application/json; charset=utf-8; api-version=3.0")
    @Nullable
    Object recreateCart(@Body @NotNull RecreateCartRequest body, @NotNull Continuation<? super ApiResult<OrderResponse, ? extends EcoErrorResponse>> $completion);
    // endregion

    // region: placeCollectionOrder
    @POST("auth/order/collectionService")
    @Headers("Content-type: application/json; charset=utf-8; api-version=3.0")
    @Nullable
    Object placeCollectionOrder(@Body @NotNull OrderRequest body, @NotNull Continuation<? super ApiResult<OrderResponse, ? extends EcoErrorResponse>> $completion);
    // endregion

    // region: getParcelStampConfig
    @GET("public/order/parcelStamp/config")
    @Headers("Content-type: application/json; charset=utf-8; api-version=3.0")
    @Nullable
    Object getParcelStampConfig(@NotNull Continuation<? super ApiResult<ParcelStamp, ? extends EcoErrorResponse>> $completion);
    // endregion

    // region: getParcelStampSize
    @GET("public/order/parcelStamp/size")
    @Headers("Content-type: application/json; charset=utf-8; api-version=3.0")
    @Nullable
    Object getParcelStampSize(@Query("width") @NotNull String width, @Query("length") @NotNull String length, @Query("height") @NotNull String height, @NotNull Continuation<? super ApiResult<ParcelStampSize, ? extends EcoErrorResponse>> $completion);
    // endregion

    // region: createParcelStampOrder
    @POST("auth/order/parcelStamp")
    @Headers("Content-type: application/json; charset=utf-8; api-version=3.0")
    @Nullable
    Object createParcelStampOrder(@Body @NotNull ParcelStampOrderRequest body, @NotNull Continuation<? super ApiResult<OrderResponse, ? extends EcoErrorResponse>> $completion);

    // endregion

    // region: createPayment
    @POST("auth/order/payment")
    @Headers("Content-type: application/json; charset=utf-8; api-version=3.0")
    @Nullable
    Object createPayment(@Body @NotNull PaymentRequest body, @NotNull Continuation<? super ApiResult<PaymentResponse, ? extends EcoErrorResponse>> $completion);
    // endregion

    // region: getOrderDetails
    @GET("auth/order/orderDetails/{orderId}")
    @Headers("Content-type: application/json; charset=utf-8; api-version=3.0")
    @Nullable
    Object getOrderDetails(@Path("orderId") @NotNull String orderId, @NotNull Continuation<? super ApiResult<OrderDetails, ? extends EcoErrorResponse>> $completion);
    // endregion

    // region: deleteLineItem
    @HTTP(method = "DELETE", path = "auth/order/lineItem", hasBody = true)
    @Headers("Content-type: application/json; charset=utf-8; api-version=3.0")
    @Nullable
    Object deleteLineItem(@Body @NotNull DeleteLineItemRequest body, @NotNull Continuation<? super ApiResult<OrderResponse, ? extends EcoErrorResponse>> $completion);
    // endregion

    // region: getOrderHistory
    @POST("auth/order/orderHistory")
    @Headers("Content-type: application/json; charset=utf-8; api-version=3.0")
    @Nullable
    Object getOrderHistory(@Body @NotNull MyOrdersRequest body, @NotNull Continuation<? super ApiResult<MyOrdersResponse, ? extends EcoErrorResponse>> $completion);
    // endregion
}
