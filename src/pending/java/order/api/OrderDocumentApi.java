package order.api;

import at.post.shared.model.EcoErrorResponse;

import app.network.ApiResult;
import app.annotations.f_2;
import app.annotations.k_2;
import app.annotations.t_2;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface OrderDocumentApi {

    /**
     * Fetches one parcel stamp as a PDF body; errors arrive as EcoErrorResponse inside ApiResult
     * rather than as exceptions.
     */
    @k_2("Content-type: application/json; charset=utf-8; api-version=3.0")
    @f_2("auth/order/parcelStamp/pdf")
    @Nullable
    Object getParcelStampPdf(
        @t_2("parcelStampId") @NotNull String parcelStampId,
        @NotNull Continuation<? super ApiResult<? extends ResponseBody, ? extends EcoErrorResponse>> continuation
    );

    /**
     * Same as the single-stamp call, but selects every stamp of an order by its order number.
     */
    @f_2("auth/order/parcelStamps/pdf")
    @k_2("Content-type: application/json; charset=utf-8; api-version=3.0")
    @Nullable
    Object getParcelStampsPdf(
        @t_2("orderNumber") @NotNull String orderNumber,
        @NotNull Continuation<? super ApiResult<? extends ResponseBody, ? extends EcoErrorResponse>> continuation
    );

    /**
     * Both ids are needed to pick one attachment; the body is returned raw, so the caller must
     * close it.
     */
    @k_2("Content-type: application/json; charset=utf-8; api-version=3.0")
    @f_2("auth/order/attachments")
    @Nullable
    Object getAttachment(
        @t_2("orderId") @NotNull String orderId,
        @t_2("attachmentId") @NotNull String attachmentId,
        @NotNull Continuation<? super ApiResult<? extends ResponseBody, ? extends EcoErrorResponse>> continuation
    );
}
