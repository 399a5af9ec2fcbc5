package app.maintenance

import app.network.ApiResult
import at.post.maintenance.config.model.MaintenanceConfig
import retrofit2.http.GET

/**
 * The maintenance and forced-update notices, from the storage server (with an ETag: 304 when unchanged).
 */
interface MaintenanceApi {
    @GET("maintenance/config.json")
    suspend fun getConfig(): ApiResult<MaintenanceConfig?, Any?>
}
