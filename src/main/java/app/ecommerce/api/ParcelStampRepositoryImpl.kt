/*
 * Serves parcel-stamp data through ParcelStampApi by delegating to OrderApi and converting each
 * ApiResult into a Resource. The three methods are independent and need no call order. Each makes
 * one request, casts a successful body to the expected model, and keeps null bodies as null. An
 * ApiError becomes an error Resource with its code passed through map(). Every other result
 * becomes an error with a fixed message.
 */
package app.ecommerce.api

import at.post.core.util.Resource
import at.post.ecommerce.api.model.ParcelStamp
import at.post.ecommerce.api.model.ParcelStampSize
import at.post.shared.model.EcoAddress
import app.network.ApiResult
import app.network.map
import ecommerce.OrderApi

class ParcelStampRepositoryImpl(
    private val api: OrderApi,
) : ParcelStampApi {

    override suspend fun getDefaultAddress(): Resource<EcoAddress> =
        when (val r = api.getLastShipperAddress()) {
            is ApiResult.Success<*> -> Resource.success(r.getBody() as EcoAddress?)
            is ApiResult.ApiError -> Resource.error("shipperLastAddresses api error", r.code.map())
            else -> Resource.error("GET shipperLastAddresses failed ")
        }

    override suspend fun getParcelStamp(): Resource<ParcelStamp> =
        when (val r = api.getParcelStampConfig()) {
            is ApiResult.Success<*> -> Resource.success(r.getBody() as ParcelStamp?)
            is ApiResult.ApiError -> Resource.error("parcelstamp api error", r.code.map())
            else -> Resource.error("POST parcelstamp failed ")
        }

    /**
     * The three strings are passed to OrderApi unchanged and in the same order, so any parsing or
     * validation of weight and packageType happens outside this method.
     */
    override suspend fun getParcelStampSize(
        customerId: String,
        weight: String,
        packageType: String,
    ): Resource<ParcelStampSize> =
        when (val r = api.getParcelStampSize(customerId, weight, packageType)) {
            is ApiResult.Success<*> -> Resource.success(r.getBody() as ParcelStampSize?)
            is ApiResult.ApiError -> Resource.error("determineParcelStampSize api error", r.code.map())
            else -> Resource.error("GET determineParcelStampSize failed ")
        }
}
