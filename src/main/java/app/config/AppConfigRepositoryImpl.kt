/*
 * Fetches the app config and turns the API result into a Resource. Success carries the body cast
 * to Config, an API error carries a message plus the code mapped by ErrorMapper, and any other
 * result becomes a plain error.
 */
package app.config

import errors.ErrorMapper
import app.network.ApiResult
import at.post.appconfig.model.Config
import at.post.core.util.Resource

class AppConfigRepositoryImpl(
    private val api: AppConfigApi
) : ConfigDataSource {

    override suspend fun getConfig(): Resource<Config> {
        return when (val res = api.fetchAppConfig()) {
            is ApiResult.Success<*> -> {
                Resource.success(res.getBody() as Config?)
            }
            is ApiResult.ApiError -> {
                Resource.error("appConfig api error", ErrorMapper.map(res.code))
            }
            else -> Resource.error("GET appConfig failed ")
        }
    }
}
