/*
 * Drives UserRepositoryImpl against a hand-written UserDataApi that returns fixed ApiResult values
 * and logs the calls it gets. The first test shows that updateAddress chooses creation or update
 * from addressSsoId and takes its result from the API's answer, not from the input. The second
 * shows how error results become Resource.Failure, from the HTTP status alone or from an error
 * body read with the Moshi instance handed to the repository.
 */
package app.user.repository

import app.account.api.UserDataApi
import app.network.ApiResult
import at.post.core.util.Resource
import at.post.network.api.model.BaseResponse
import at.post.user.api.model.Address
import at.post.user.api.model.AddressValidationResponse
import at.post.user.api.model.DeleteResponse
import at.post.user.api.model.SimpleAddress
import at.post.user.api.model.UserData
import at.post.user.api.model.UserDataEditOptions
import at.post.user.api.model.UserValidationError
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import errors.ApiError.ApiErrorDetail
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class UserRepositoryImplTest {

    /** Answers as the back end would; records which calls were made. */
    private class FakeApi : UserDataApi {
        val calls = mutableListOf<String>()
        /**
         * A var so a test can swap in a failing answer; it starts as a 200 success.
         */
        var updateUserResult: ApiResult<UserData?, BaseResponse> = ApiResult.Success(UserData(), 200)

        override suspend fun getUser(): ApiResult<UserData, Any?> = error("not used")
        override suspend fun updateUser(data: UserData) = updateUserResult.also { calls += "updateUser" }
        override suspend fun addUserAddress(address: Address): ApiResult<Address?, Any?> {
            calls += "add"
            // The created address comes back with id 7, so the test can tell the answer apart from
            // the input, which had none.
            return ApiResult.Success(address.copy(addressSsoId = 7), 201)
        }
        override suspend fun updateUserAddress(addressSsoId: Int, address: Address): ApiResult<List<Address>?, Any?> {
            calls += "update $addressSsoId"
            // The answer holds two addresses and the wanted one, id 3 marked Stored, is second, so
            // taking the first entry would give the wrong address.
            return ApiResult.Success(listOf(Address(addressSsoId = 1, city = "Other"), address.copy(city = "Stored")), 200)
        }
        /**
         * A 404 with no body, so only the status can give the failure its meaning.
         */
        override suspend fun deleteUserAddress(addressSsoId: Int): ApiResult<DeleteResponse?, Any?> = ApiResult.ApiError(null, 404)
        override suspend fun getMasterData(): ApiResult<UserDataEditOptions?, Any?> = error("not used")
        override suspend fun validateAddress(address: SimpleAddress): ApiResult<AddressValidationResponse?, Any?> = error("not used")
    }

    private val api = FakeApi()
    private val repository = UserRepositoryImpl(api, Moshi.Builder().add(KotlinJsonAdapterFactory()).build())

    @Test
    fun addressWithoutIdIsCreatedAndOneWithIdUpdatedAndPickedFromTheAnswer() = runBlocking {
        val created = repository.updateAddress(Address(city = "Wien"))
        assertEquals(7, (created as Resource.Success).value.addressSsoId)

        val updated = repository.updateAddress(Address(addressSsoId = 3, city = "Graz"))
        assertEquals(Address(addressSsoId = 3, city = "Stored"), (updated as Resource.Success).value)
        // The log is in call order, so this also checks that each updateAddress made exactly one
        // request.
        assertEquals(listOf("add", "update 3"), api.calls)
    }

    @Test
    fun failedCallsBecomeFailuresWithTheMeaningOfTheirStatus() = runBlocking {
        val deleted = repository.deleteAddress(3)
        assertEquals(ApiErrorDetail.NOT_FOUND, (deleted as Resource.Failure).error.detail)

        // A 400 whose error map holds code required; the test expects the body, read through
        // Moshi, to become a UserValidationError.
        api.updateUserResult = ApiResult.ApiError(BaseResponse(error = mapOf("code" to "required")), 400)
        val failure = repository.updateUser(UserData()) as Resource.Failure
        assertEquals(UserValidationError.Code.ERROR_CODE_REQUIRED, (failure.errorResponse as UserValidationError).code)
    }
}
