package app.user.repository

import app.account.api.IdentificationApi
import app.network.ApiResult
import errors.mapOpenApiError
import at.post.core.util.Resource
import at.post.user.api.model.SdkTokenResponse

/**
 * Gets the Ixrerex SDK token through the same IdentificationApi used for the identification
 * requests.
 */
class IxrerexSdkRepositoryImpl(private val identificationApi: IdentificationApi) : IxrerexRepository {

    override suspend fun getSdkToken(): Resource<SdkTokenResponse> {
        // Success returns the body, ApiError keeps its mapped code, and every other result gives a
        // message-only error.
        return when (val res = identificationApi.getIxrerexSdkToken()) {
            is ApiResult.Success -> Resource.success(res.getBody()) // success
            is ApiResult.ApiError -> Resource.error(
                "sdk token api error", res.code.mapOpenApiError()
            ) // error response from the api
            else -> Resource.error("GET sdk token request failed") // request failed
        }
    }
}
