/*
 * Drives the address editing screen: it keeps the signed-in user's data as state and reports each
 * request's progress as a one-shot effect. The init block seeds the state from the authentication
 * handler, and reloadUserData replaces it with freshly fetched data. updateAddress and
 * deleteAddress call the repository and, on success, patch the address list in the current state
 * rather than reloading it. Every action returns at once unless the user is logged in, and a save
 * or delete is also dropped while a ShowLoading effect is current. Each request sets ShowLoading
 * first, then ends with HideLoading, ShowSuccess or ShowError.
 */
package at.post.profile.viewmodel

import androidx.lifecycle.viewModelScope
import app.user.repository.AddressRepository
import app.viewmodel.StateViewModel
import at.post.authentication.AuthenticationHandler
import at.post.core.util.Resource
import at.post.user.api.model.Address
import at.post.user.api.model.UserData
import kotlinx.coroutines.launch

class EditAddressViewModel(
    private val authenticationHandler: AuthenticationHandler,
    internal val userRepository: AddressRepository
) : StateViewModel<EditAddressViewModel.State, EditAddressViewModel.EditAddressEffect>() {

    init {
        postState(State(userData = authenticationHandler.getCurrentUserData()))
    }

    fun reloadUserData() {
        if (authenticationHandler.currentAuthState !is AuthenticationHandler.AuthState.LoggedIn) {
            return
        }
        // isUpdate false marks a reload as opposed to a save or delete.
        setValue(EditAddressEffect.ShowLoading(isUpdate = false))
        viewModelScope.launch {
            // A null refresh result ends in ShowError and leaves the old state in place.
            authenticationHandler.forceUserDataRefresh()?.run {
                postState(State(userData = this))
                setValue(EditAddressEffect.HideLoading)
            } ?: setValue(EditAddressEffect.ShowError)
        }
    }

    fun updateAddress(address: Address) {
        if (authenticationHandler.currentAuthState !is AuthenticationHandler.AuthState.LoggedIn) {
            return
        }
        // A reload's ShowLoading blocks this as well, because only the effect type is checked.
        if (value is EditAddressEffect.ShowLoading) {
            return
        }
        setValue(EditAddressEffect.ShowLoading(isUpdate = true))
        viewModelScope.launch {
            // An addressSsoId of 0 marks an address not yet stored, so it is created; any other id
            // updates the stored one.
            when (val userDataResource =
                if (address.addressSsoId != 0) userRepository.updateAddress(address) else userRepository.createAddress(
                    address
                )) {
                is Resource.Success -> {
                    // If the state has no user data or no address list, nothing is patched, but
                    // ShowSuccess is still set.
                    userDataResource.value.also { newAddress ->
                        stateLiveData.value?.userData?.addresses?.let { oldList ->
                            // Update to list
                            val newList = oldList.toMutableList()
                            // The returned address keeps its old position. For example, with ids
                            // [1, 2, 3], a saved id 2 is removed at index 1 and reinserted there;
                            // a new id 5 is not found, so it is appended at index 3.
                            val oldIdx = newList.indexOfFirst { it.addressSsoId == newAddress.addressSsoId }
                            if (oldIdx >= 0) {
                                newList.removeAt(oldIdx)
                            }
                            val newIdx = if (oldIdx >= 0) oldIdx else newList.size
                            newList.add(newIdx, newAddress)
                            // Update state
                            val userData = stateLiveData.value?.userData?.copy(addresses = newList)
                            postState(State(userData))
                        }
                    }
                    setValue(EditAddressEffect.ShowSuccess)
                }
                else -> {
                    setValue(EditAddressEffect.ShowError)
                }
            }
        }
    }

    /** The edit screen's save of an address that needs no validation: added or updated as [updateAddress] does. */
    fun saveAddress(address: Address) = updateAddress(address)

    /**
     * Deletes the address with this SSO id; on success it leaves the state's address list too. Does nothing unless
     * logged in or while another request runs.
     */
    fun deleteAddress(addressSsoId: Int) {
        if (authenticationHandler.currentAuthState !is AuthenticationHandler.AuthState.LoggedIn) return
        if (value is EditAddressEffect.ShowLoading) return
        setValue(EditAddressEffect.ShowLoading(isUpdate = true))
        viewModelScope.launch {
            val result = userRepository.deleteAddress(addressSsoId)
            // A Success whose value is false counts as a failure.
            if (result is Resource.Success && result.value) {
                stateLiveData.value?.userData?.let { userData ->
                    postState(State(userData.copy(addresses = userData.addresses?.filter { it.addressSsoId != addressSsoId })))
                }
                setValue(EditAddressEffect.ShowSuccess)
            } else {
                setValue(EditAddressEffect.ShowError)
            }
        }
    }

    data class State(
        val userData: UserData?
    )

    sealed class EditAddressEffect {
        data class ShowLoading(val isUpdate: Boolean) : EditAddressEffect()
        object HideLoading : EditAddressEffect()
        object ShowError : EditAddressEffect()
        object ShowSuccess : EditAddressEffect()
    }
}
