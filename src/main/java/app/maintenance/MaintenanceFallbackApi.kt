package app.maintenance

import app.network.ApiResult
import at.post.maintenance.config.model.MaintenanceConfig
import retrofit2.http.GET

/**
 * The same notices as [MaintenanceApi], from the content network, asked when the storage server fails.
 */
interface MaintenanceFallbackApi {
    @GET("maintenance/config.json")
    suspend fun getConfig(): ApiResult<MaintenanceConfig?, Any?>
}
