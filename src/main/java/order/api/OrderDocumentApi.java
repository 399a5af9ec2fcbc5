/*
 * Declares three authenticated Retrofit GETs that fetch PDF parcel stamps or order attachments as
 * a raw ResponseBody, each suspending through a Kotlin continuation and resuming with an ApiResult
 * whose error side is an EcoErrorResponse.
 */
package order.api;

import at.post.shared.model.EcoErrorResponse;

import app.network.ApiResult;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface OrderDocumentApi {

    /**
     * Fetches one stamp by its id; the API version is sent inside the Content-type header.
     */
    @Headers("Content-type: application/json; charset=utf-8; api-version=3.0")
    @GET("auth/order/parcelStamp/pdf")
    @Nullable
    Object getParcelStampPdf(
        @Query("parcelStampId") @NotNull String parcelStampId,
        @NotNull Continuation<? super ApiResult<? extends ResponseBody, ? extends EcoErrorResponse>> continuation
    );

    /**
     * Fetches stamps by order number rather than stamp id; the order of the annotations does not
     * change the request.
     */
    @GET("auth/order/parcelStamps/pdf")
    @Headers("Content-type: application/json; charset=utf-8; api-version=3.0")
    @Nullable
    Object getParcelStampsPdf(
        @Query("orderNumber") @NotNull String orderNumber,
        @NotNull Continuation<? super ApiResult<? extends ResponseBody, ? extends EcoErrorResponse>> continuation
    );

    /**
     * Needs both ids, and each is sent as its own query parameter.
     */
    @Headers("Content-type: application/json; charset=utf-8; api-version=3.0")
    @GET("auth/order/attachments")
    @Nullable
    Object getAttachment(
        @Query("orderId") @NotNull String orderId,
        @Query("attachmentId") @NotNull String attachmentId,
        @NotNull Continuation<? super ApiResult<? extends ResponseBody, ? extends EcoErrorResponse>> continuation
    );
}
