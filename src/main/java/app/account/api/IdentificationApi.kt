package app.account.api

import app.network.ApiResult
import at.post.user.api.model.ClientIdResponse
import at.post.user.api.model.IdAustriaRequest
import at.post.user.api.model.SdkTokenResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Verifies the signed-in user's identity at the back end for front ends: the state e-ID (ID Austria) and the
 * ID-document scan.
 */
interface IdentificationApi {
    @GET("auth/identification/idaustria/clientid")
    suspend fun getIdAustriaClientId(): ApiResult<ClientIdResponse?, Any?>

    @POST("auth/identification/idaustria")
    suspend fun submitIdAustria(@Body request: IdAustriaRequest): ApiResult<Unit?, Any?>

    @GET("auth/identification/ixrerex/sdktoken")
    suspend fun getIxrerexSdkToken(): ApiResult<SdkTokenResponse?, Any?>
}
