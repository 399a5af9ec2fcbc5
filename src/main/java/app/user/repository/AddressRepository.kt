package app.user.repository

import at.post.core.util.Resource
import at.post.user.api.model.Address
import at.post.user.api.model.AddressValidationResponse
import at.post.user.api.model.SimpleAddress
import at.post.user.api.model.UserData
import at.post.user.api.model.UserDataEditOptions

/**
 * The signed-in user's data and addresses at the back end, as the profile and address screens change them.
 */
interface AddressRepository {
    suspend fun validateAddress(address: SimpleAddress): Resource<AddressValidationResponse>

    suspend fun updateUser(data: UserData): Resource<UserData>

    suspend fun updateAddress(address: Address): Resource<Address>

    suspend fun createAddress(address: Address): Resource<Address>

    suspend fun deleteAddress(id: Int): Resource<Boolean>

    suspend fun getUserDataEditOptions(): Resource<UserDataEditOptions>
}
