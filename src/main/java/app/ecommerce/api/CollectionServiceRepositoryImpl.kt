/*
 * Turns the collection-service and checkout calls of OrderApi into Resource values for callers of
 * CheckoutApi. Each method makes one api call and maps its ApiResult the same way. A success
 * carries the cast response body. An API error carries a message plus the detail ErrorMapper
 * derives from the status code. Any other outcome yields an error with only a message. The class
 * keeps no state besides the api reference, so its methods can be called in any order.
 */
package app.ecommerce.api

import errors.ErrorMapper
import app.network.ApiResult
import at.post.core.util.Resource
import at.post.ecommerce.api.model.CollectionTime
import at.post.ecommerce.api.model.CouponRequest
import at.post.ecommerce.api.model.DeleteLineItemRequest
import at.post.ecommerce.api.model.MyActiveCollectionServices
import at.post.ecommerce.api.model.OrderRequest
import at.post.ecommerce.api.model.OrderResponse
import at.post.ecommerce.api.model.ParcelStampOrderRequest
import at.post.ecommerce.api.model.PaymentRequest
import at.post.ecommerce.api.model.PaymentResponse
import at.post.ecommerce.api.model.RecreateCartRequest
import at.post.shared.model.EcoAddress
import ecommerce.OrderApi

/**
 * Nothing is cached between calls, so each method call goes to the injected OrderApi again.
 */
class CollectionServiceRepositoryImpl(private val api: OrderApi) : CheckoutApi {

    /**
     * The body is cast to the nullable model type, so a null body gives a successful Resource with
     * null data, while a body of another type makes the cast throw instead of producing an error
     * Resource.
     */
    override suspend fun getActiveCollectionServices(): Resource<MyActiveCollectionServices?> =
        when (val result = api.getActiveCollectionServices()) {
            is ApiResult.Success<*> -> Resource.success(result.getBody() as MyActiveCollectionServices?)
            is ApiResult.ApiError -> Resource.error("getMyCollectionServices api error", ErrorMapper.toErrorDetail(result.code))
            else -> Resource.error("GET getMyCollectionServices failed ")
        }

    /**
     * Here an API error drops the response body and passes only the mapped code detail, unlike the
     * order, coupon and collection-time calls.
     */
    override suspend fun submitPayment(request: PaymentRequest): Resource<PaymentResponse?> =
        when (val result = api.createPayment(request)) {
            is ApiResult.Success<*> -> Resource.success(result.getBody() as PaymentResponse?)
            is ApiResult.ApiError -> Resource.error("postPayment api error", ErrorMapper.toErrorDetail(result.code))
            else -> Resource.error("POST postPayment failed ")
        }

    /**
     * Uses the same mapping as the other methods, and an API error carries no body, so callers
     * only get the ErrorMapper detail.
     */
    override suspend fun recreateCart(request: RecreateCartRequest): Resource<OrderResponse?> =
        when (val result = api.recreateCart(request)) {
            is ApiResult.Success<*> -> Resource.success(result.getBody() as OrderResponse?)
            is ApiResult.ApiError -> Resource.error("recreateCart api error", ErrorMapper.toErrorDetail(result.code))
            else -> Resource.error("POST recreateCart failed ")
        }

    /**
     * On an API error the raw body is passed to Resource.error as a third argument, so callers can
     * read server details beyond the mapped code.
     */
    override suspend fun getCollectionTimes(address: EcoAddress): Resource<CollectionTime> =
        when (val result = api.getCollectionTime(address)) {
            is ApiResult.Success<*> -> Resource.success(result.getBody() as CollectionTime?)
            is ApiResult.ApiError -> Resource.error("collectionServiceTimeframe error", ErrorMapper.toErrorDetail(result.code), result.getBody())
            else -> Resource.error("POST postCollectionServiceTimeframe failed ")
        }

    /**
     * A successful delete returns the order as the server sends it back after removing the line
     * item.
     */
    override suspend fun deleteLineItem(request: DeleteLineItemRequest): Resource<OrderResponse?> =
        when (val result = api.deleteLineItem(request)) {
            is ApiResult.Success<*> -> Resource.success(result.getBody() as OrderResponse?)
            is ApiResult.ApiError -> Resource.error("deleteLineItemRequest api error", ErrorMapper.toErrorDetail(result.code))
            else -> Resource.error("POST deleteLineItemRequest failed ")
        }

    /**
     * The call goes to placeCollectionOrder, and an API error keeps the response body alongside
     * the mapped detail.
     */
    override suspend fun createOrder(request: OrderRequest): Resource<OrderResponse?> =
        when (val result = api.placeCollectionOrder(request)) {
            is ApiResult.Success<*> -> Resource.success(result.getBody() as OrderResponse?)
            is ApiResult.ApiError -> Resource.error("collectionServiceOrder error", ErrorMapper.toErrorDetail(result.code), result.getBody())
            else -> Resource.error("POST postCollectionServiceOrder failed ")
        }

    /**
     * A rejected coupon comes back as an API error whose body is kept, so its details can be shown
     * to the user.
     */
    override suspend fun applyCoupon(request: CouponRequest): Resource<OrderResponse?> =
        when (val result = api.applyCoupon(request)) {
            is ApiResult.Success<*> -> Resource.success(result.getBody() as OrderResponse?)
            is ApiResult.ApiError -> Resource.error("coupon error", ErrorMapper.toErrorDetail(result.code), result.getBody())
            else -> Resource.error("POST postCoupon failed ")
        }

    /**
     * The else branch covers any ApiResult that is neither Success nor ApiError and returns an
     * error with only a message, with no detail or body.
     */
    override suspend fun createParcelStampOrder(request: ParcelStampOrderRequest): Resource<OrderResponse?> =
        when (val result = api.createParcelStampOrder(request)) {
            is ApiResult.Success<*> -> Resource.success(result.getBody() as OrderResponse?)
            is ApiResult.ApiError -> Resource.error("parcelStampOrder error", ErrorMapper.toErrorDetail(result.code), result.getBody())
            else -> Resource.error("POST postParcelStampOrder failed ")
        }
}
