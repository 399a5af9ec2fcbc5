package app.user.repository

import app.account.api.IdentificationApi
import app.network.ApiResult
import errors.mapOpenApiError
import at.post.core.util.Resource
import at.post.user.api.model.ClientIdResponse
import at.post.user.api.model.IdAustriaRequest

class IdentificationRepositoryImpl(
    private val identificationApi: IdentificationApi
) : IdentificationRepository {
    /**
     * Maps the submit result to a Resource: success carries Unit, an API error carries its mapped
     * code, and anything else gets a message only.
     */
    override suspend fun identify(request: IdAustriaRequest): Resource<Unit> {
        // The error messages are shared with the client-id call, so they don't say which request
        // failed.
        return when (val res = identificationApi.submitIdAustria(request)) {
            // Submitting code was successful
            is ApiResult.Success -> Resource.success(Unit)

            // The api answered with an error response
            is ApiResult.ApiError -> Resource.error(
                "austria id client api error",
                res.code.mapOpenApiError()
            )

            // Submitting code was not successful
            else -> Resource.error(
                message = "GET austria id client request failed"
            )
        }
    }

    /**
     * On success, returns the response body as is. Any result that is neither Success nor ApiError
     * becomes an error with a message only.
     */
    override suspend fun getClientId(): Resource<ClientIdResponse> {
        return when (val res = identificationApi.getIdAustriaClientId()) {
            // Getting client-id was successful
            is ApiResult.Success -> Resource.success(res.getBody())

            // The api answered with an error response
            is ApiResult.ApiError -> Resource.error(
                "austria id client api error",
                res.code.mapOpenApiError()
            )

            // Getting client-id was not successful
            else -> Resource.error(
                message = "GET austria id client request failed"
            )
        }
    }
}
