package app.preferences2

import app.network.ApiResult
import at.post.network.api.model.BaseResponse
import at.post.shipment.api.model.StorageLocation
import retrofit2.http.GET
import retrofit2.http.Headers

/**
 * REST endpoint of the places where a parcel may be left (storage locations), offered when a
 * shipment is redirected to a place.
 */
interface StorageLocationApi {
    @GET("public/storagelocations")
    @Headers("Accept: application/json; charset=utf-8")
    suspend fun getStorageLocations(): ApiResult<Set<StorageLocation>?, BaseResponse>
}
