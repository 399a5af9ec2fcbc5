/*
 * Loads storage locations through the API and maps the outcome to a Resource. Success carries the
 * body, and an API error carries a code mapped by ErrorMapper. Any other result becomes a generic
 * failure.
 */
package app.shipment

import at.post.core.util.Resource
import at.post.shipment.api.model.StorageLocation
import errors.ErrorMapper
import app.network.ApiResult
import app.preferences2.StorageLocationApi

class StorageLocationRepositoryImpl(
    private val storageLocationApi: StorageLocationApi
) : StorageLocationsSource {

    override suspend fun loadLocations(): Resource<Set<StorageLocation>> {
        val response = storageLocationApi.getStorageLocations()
        return when (response) {
            is ApiResult.Success -> {
                Resource.success(response.getBody())
            }
            is ApiResult.ApiError -> {
                // The message is fixed; only the mapped code differs between API errors.
                Resource.error("Storage location api error", ErrorMapper.map(response.code))
            }
            else -> {
                Resource.error("GET request failed, api error")
            }
        }

    }
}
