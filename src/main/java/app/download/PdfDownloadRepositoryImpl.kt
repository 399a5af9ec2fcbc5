/*
 * Wraps three suspend calls on OrderDocumentApi as a DownloadApi, turning each ApiResult into a
 * Resource that holds the raw ResponseBody. Every method follows one pattern: a Success passes its
 * body through unchanged, an ApiError becomes an error Resource whose code is ErrorMapper.map of
 * the response code, and any other result becomes an error with a message and no code. No state is
 * kept between calls.
 */
package app.download

import at.post.core.util.Resource
import errors.ErrorMapper
import app.network.ApiResult
import okhttp3.ResponseBody
import order.api.OrderDocumentApi

class PdfDownloadRepositoryImpl(private val api: OrderDocumentApi) : DownloadApi {

    /**
     * The when is exhaustive through its else branch, so a new ApiResult subtype still compiles
     * and lands in the message-only error.
     */
    override suspend fun fetchInvoice(orderId: String): Resource<ResponseBody> =
        when (val res = api.getParcelStampPdf(orderId)) {
            is ApiResult.Success -> Resource.success(res.body)
            is ApiResult.ApiError -> Resource.error(
                message = "parcelStampPdf api error",
                code = ErrorMapper.map(res.code)
            )
            // Any other result is reported with the message only
            else -> {
                Resource.error(
                    message = "GET parcelStampPdf failed "
                )
            }
        }

    override suspend fun fetchReceipt(orderId: String): Resource<ResponseBody> =
        when (val res = api.getParcelStampsPdf(orderId)) {
            is ApiResult.Success -> Resource.success(res.body)
            is ApiResult.ApiError -> Resource.error(
                message = "parcelStampPdf api error",
                code = ErrorMapper.map(res.code)
            )
            // Any other result is reported with the message only
            else -> {
                Resource.error(
                    message = "GET parcelStampPdf failed "
                )
            }
        }

    /**
     * fetchFile passes both orderId and filename to getAttachment; the body is returned unread, so
     * the caller owns the OkHttp ResponseBody and must consume or close it.
     */
    override suspend fun fetchFile(orderId: String, filename: String): Resource<ResponseBody> =
        when (val res = api.getAttachment(orderId, filename)) {
            is ApiResult.Success -> Resource.success(res.body)
            is ApiResult.ApiError -> Resource.error(
                message = "invoicePdf api error",
                code = ErrorMapper.map(res.code)
            )
            // Any other result is reported with the message only
            else -> {
                Resource.error(
                    message = "GET invoicePdf failed "
                )
            }
        }
}
