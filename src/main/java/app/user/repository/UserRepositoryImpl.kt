/*
 * Wraps each user and address call of the user data API and turns its ApiResult into a Resource.
 * Every method follows one pattern: a Success becomes a success carrying the response body, an
 * ApiError becomes an error whose type comes from the HTTP code, and any other result becomes a
 * plain error message. The class keeps no state of its own beyond the injected API and Moshi
 * instance, so its calls need no set order. Moshi is used only in updateUser, to read the server's
 * validation details.
 */
package app.user.repository

import app.account.api.UserDataApi
import app.logging.PagLogger
import app.network.ApiResult
import app.network.toErrorType
import at.post.core.util.Resource
import at.post.user.api.model.Address
import at.post.user.api.model.AddressValidationResponse
import at.post.user.api.model.SimpleAddress
import at.post.user.api.model.UserData
import at.post.user.api.model.UserDataEditOptions
import at.post.user.api.model.UserValidationError
import com.squareup.moshi.Moshi

internal class UserRepositoryImpl(
    private val userDataApi: UserDataApi,
    private val moshi: Moshi,
) : AddressRepository {
    /**
     * A result that is neither Success nor ApiError gets only a message and no error type, so
     * callers cannot tell its cause from the code.
     */
    override suspend fun validateAddress(address: SimpleAddress): Resource<AddressValidationResponse> =
        when (val result = userDataApi.validateAddress(address)) {
            is ApiResult.Success -> Resource.success(result.getBody())
            is ApiResult.ApiError -> Resource.error("postAddressValidation api error", toErrorType(result.code))
            else -> Resource.error("POST addressValidation failed")
        }

    override suspend fun updateUser(data: UserData): Resource<UserData> =
        when (val result = userDataApi.updateUser(data)) {
            is ApiResult.Success -> Resource.success(result.getBody())
            is ApiResult.ApiError -> {
                // The error field of the failed response body is a raw JSON value, which is
                // converted below into a typed UserValidationError.
                val error = result.getBody().error
                val clazz = UserValidationError::class.java
                // Unit stands in for the error data when it cannot be parsed
                val validationError = try {
                    moshi.adapter(clazz).fromJsonValue(error)
                } catch (e: Exception) {
                    // Only the raw value and target class are logged, and the caught exception is
                    // passed on as null.
                    PagLogger.logError("failed to convert error=$error to class=$clazz ", null)
                    Unit
                }
                // The third argument hands the parsed validation details, or Unit, to the caller
                // alongside the mapped error type.
                Resource.error("putUser api error", toErrorType(result.code), validationError)
            }
            else -> Resource.error("PUT user data failed")
        }


    /**
     * Updates the address identified by [Address.addressSsoId].
     * fallback: Try to create a new address without addressSsoId.
     */
    override suspend fun updateAddress(address: Address): Resource<Address> =
        address.addressSsoId?.let { addressSsoId ->
            when (val result = userDataApi.updateUserAddress(addressSsoId.toInt(), address)) {
                is ApiResult.Success -> {
                    // The update returns a list of addresses, so the entry with the same
                    // addressSsoId is picked out. If none matches or the body is null, the success
                    // carries null.
                    val modifiedAddress =
                        result.getBody()?.find { it.addressSsoId == address.addressSsoId }
                    Resource.success(modifiedAddress)
                }
                is ApiResult.ApiError -> Resource.error("putUserAddress api error", toErrorType(result.code))
                else -> Resource.error("PUT user address failed")
            }
        } ?: when (val result = userDataApi.addUserAddress(address)) {
            is ApiResult.Success -> Resource.success(result.getBody())
            is ApiResult.ApiError -> Resource.error("postUserAddress api error", toErrorType(result.code))
            else -> Resource.error("POST user address request failed")
        }

    /**
     * This makes the same request as the fallback branch of updateAddress and differs only in its
     * failure message.
     */
    override suspend fun createAddress(address: Address): Resource<Address> =
        when (val result = userDataApi.addUserAddress(address)) {
            is ApiResult.Success -> Resource.success(result.getBody())
            is ApiResult.ApiError -> Resource.error("postUserAddress api error", toErrorType(result.code))
            else -> Resource.error("POST user address failed ")
        }

    /**
     * A missing body or a success flag that is not true gives success(false) rather than an error.
     */
    override suspend fun deleteAddress(id: Int): Resource<Boolean> =
        when (val result = userDataApi.deleteUserAddress(id)) {
            is ApiResult.Success -> Resource.success(result.getBody()?.success == true)
            is ApiResult.ApiError -> Resource.error("deleteUserAddress api error", toErrorType(result.code))
            else -> Resource.error("DELETE request failed")
        }

    /**
     * The edit options are read from the master data endpoint.
     */
    override suspend fun getUserDataEditOptions(): Resource<UserDataEditOptions> =
        when (val result = userDataApi.getMasterData()) {
            is ApiResult.Success -> Resource.success(result.getBody())
            is ApiResult.ApiError -> Resource.error("user data edit option api error", toErrorType(result.code))
            else -> Resource.error("GET userDataEdit options request failed")
        }
}
