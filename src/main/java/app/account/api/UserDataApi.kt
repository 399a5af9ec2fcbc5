/*
 * A Retrofit interface: each suspend function makes one HTTP call and wraps the answer in an
 * ApiResult, with the success body type first and the error body type second. Address changes name
 * the address by its numeric SSO id in the path.
 */
package app.account.api

import app.network.ApiResult
import at.post.network.api.model.BaseResponse
import at.post.user.api.model.Address
import at.post.user.api.model.AddressValidationResponse
import at.post.user.api.model.DeleteResponse
import at.post.user.api.model.SimpleAddress
import at.post.user.api.model.UserData
import at.post.user.api.model.UserDataEditOptions
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * The signed-in user's data at the back end for front ends (BFF): profile, addresses, and the choices for editing them.
 */
interface UserDataApi {
    /**
     * getUser's success body is a non-null UserData; the other calls allow a null body.
     */
    @GET("auth/user")
    suspend fun getUser(): ApiResult<UserData, Any?>

    /**
     * Only this call gives the error body a type, BaseResponse; the others leave it as Any?.
     */
    @PUT("auth/user")
    suspend fun updateUser(@Body data: UserData): ApiResult<UserData?, BaseResponse>

    @POST("auth/user/addresses")
    suspend fun addUserAddress(@Body address: Address): ApiResult<Address?, Any?>

    /**
     * The answer is a list of addresses, unlike addUserAddress, which answers with a single
     * address.
     */
    @PUT("auth/user/addresses/{addressSsoId}")
    suspend fun updateUserAddress(@Path("addressSsoId") addressSsoId: Int, @Body address: Address): ApiResult<List<Address>?, Any?>

    @DELETE("auth/user/addresses/{addressSsoId}")
    suspend fun deleteUserAddress(@Path("addressSsoId") addressSsoId: Int): ApiResult<DeleteResponse?, Any?>

    @GET("auth/user/masterdata")
    suspend fun getMasterData(): ApiResult<UserDataEditOptions?, Any?>

    /**
     * Sends the shorter SimpleAddress rather than a full Address.
     */
    @POST("auth/user/addresses/validation")
    suspend fun validateAddress(@Body address: SimpleAddress): ApiResult<AddressValidationResponse?, Any?>
}
