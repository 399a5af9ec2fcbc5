package app.api

import app.network.ApiResult
import app.resource.ResourceResolver
import at.post.core.util.Resource
import request.AppIdRequest

/**
 * Sends the app id through [AppIdApi]; the server's answer (a plain string) is the resource.
 */
class PaulRepository(private val appIdApi: AppIdApi) : ResourceResolver {

    override suspend fun resolve(request: AppIdRequest): Resource<String> =
        when (val result = appIdApi.postAppId(request)) {
            is ApiResult.Success -> Resource.success(result.getBody())
            is ApiResult.ApiError -> Resource.error("postAppId api error", errorResponse = result.getBody())
            else -> Resource.error("POST appId failed")
        }
}
