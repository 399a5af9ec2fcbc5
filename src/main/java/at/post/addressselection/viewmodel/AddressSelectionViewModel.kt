package at.post.addressselection.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import at.post.addressselection.model.AddressKeyObserver
import at.post.authentication.AuthenticationHandler
import at.post.shared.AddressPreferences
import at.post.shared.model.EcoAddress
import at.post.shared.model.UserAddressModel
import at.post.user.api.model.Address
import at.post.user.api.model.UserData
import kotlinx.coroutines.launch
import app.viewmodel.StateViewModel
import app.livedata.event.Event
import forms.FormType

class AddressSelectionViewModel(
    private val authenticationHandler: AuthenticationHandler,
    internal val preferences: AddressPreferences,
) : StateViewModel<AddressSelectionViewModel.State, AddressSelectionViewModel.Effect>() {
    val selectedAddressLive: MutableLiveData<Pair<AddressKeyObserver, UserAddressModel?>> =
        MutableLiveData()

    val selectedAddressValue: LiveData<Pair<AddressKeyObserver, UserAddressModel?>> =
        selectedAddressLive.distinctUntilChanged()

    @get:JvmName("lastCollectionAddress")
    var lastCollectionAddress: UserAddressModel? = null

    var keyObserver: AddressKeyObserver = AddressKeyObserver.UNKNOWN

    /** The form the address screens are opened for (collection service, parcel stamp). */
    var formType: FormType? = null

    /**
     * The signed-in user's home address (the main address with a post address code) with the
     * user's names, null when signed out; the collection service order offers it first.
     */
    val c: LiveData<EcoAddress?> by lazy {
        authenticationHandler.authStateView.map { state ->
            (state as? AuthenticationHandler.AuthState.LoggedIn)?.userData?.let { user ->
                user.mainAddressWithPac?.let { address -> user.toUserAddressModel(address).toEcoAddress() }
            }
        }
    }

    init {
        viewModelScope.launch {
            val lastCollectionAddress =
                preferences.lastBookedCollectionAddress.get()

            if (lastCollectionAddress != null) {
                // Stored so getLastCollectionAddress can return it without reading preferences
                // again.
                this@AddressSelectionViewModel.lastCollectionAddress = lastCollectionAddress
                // Uses keyObserver as it is at this point, normally UNKNOWN unless set before the
                // coroutine runs.
                postSelectedAddress(keyObserver, lastCollectionAddress)
                setUserAddress(
                    keyObserver = keyObserver,
                    userAddressModel = lastCollectionAddress
                )
            }
        }
    }

    fun loadUserAddresses(addressKeyObserver: AddressKeyObserver) {
        // Signed-out users get no effect at all, not even an empty list.
        if (authenticationHandler.currentAuthState !is AuthenticationHandler.AuthState.LoggedIn) {
            return
        }
        val userData = authenticationHandler.getCurrentUserData()
        val addressModels =
            authenticationHandler.getCurrentUserData()?.addresses?.map { address ->
                userData.toUserAddressModel(address)
            }
        // A missing or empty address list, or a blank first or last name, triggers a forced
        // refresh before anything is shown.
        if (addressModels == null ||
            addressModels.isEmpty() ||
            userData?.firstname.isNullOrBlank() ||
            userData?.lastname.isNullOrBlank()
        ) {
            value = Effect.Loading
            viewModelScope.launch {
                val newUserData = authenticationHandler.forceUserDataRefresh()
                val newAddressModels =
                    newUserData?.addresses?.map { address ->
                        newUserData.toUserAddressModel(address)
                    }
                // If the refresh yields no addresses, the effect becomes null and Loading is
                // replaced by nothing.
                value = newAddressModels?.let {
                    Effect.ShowAddresses(Pair(addressKeyObserver, it))
                }
            }
        } else {
            value =
                Effect.ShowAddresses(Pair(addressKeyObserver, addressModels))
        }
    }

    fun getLastCollectionAddress(): UserAddressModel? {
        // The first call returns null while the stored address is read in the background; later
        // calls see it once loaded.
        if (lastCollectionAddress == null) {
            viewModelScope.launch {
                val lastCollectionAddress =
                    preferences.lastBookedCollectionAddress.get()

                if (lastCollectionAddress != null) {
                    this@AddressSelectionViewModel.lastCollectionAddress = lastCollectionAddress
                }
            }
        }
        return lastCollectionAddress
    }

    fun UserData?.toUserAddressModel(address: Address) =
        UserAddressModel(
            firstName = this?.firstname,
            lastName = this?.lastname,
            companyName = this?.companyData?.companyName,
            address = address,
            titleBeforeName = this?.titleBeforeName,
            titleAfterName = this?.titleAfterName,
        )

    /**
     * Two models without a full address also count as the same, because null equals null.
     */
    fun isSameAddress(userAddress: UserAddressModel): Boolean =
        (userAddress.address?.fullAddress == selectedAddressValue.value?.second?.address?.fullAddress)

    fun reset() {
        value = Effect.Reset
        // State is cleared before the selected address, and the remembered collection address is
        // dropped last, so a later getLastCollectionAddress reads preferences again.
        setUserAddress(AddressKeyObserver.UNKNOWN, null)
        postSelectedAddress(AddressKeyObserver.UNKNOWN, null)
        lastCollectionAddress = null
    }

    fun setUserAddress(
        keyObserver: AddressKeyObserver,
        userAddressModel: UserAddressModel?,
    ) {
        // Emitting Reset first clears any pending effect before the new state is published.
        value = Effect.Reset
        postState(State(userAddressModel = Pair(keyObserver, userAddressModel)))
    }

    fun setAddress(keyObserver: AddressKeyObserver, userAddressModel: UserAddressModel?) =
        setUserAddress(keyObserver, userAddressModel)

    fun postSelectedAddress(keyObserver: AddressKeyObserver, userAddressModel: UserAddressModel?) {
        selectedAddressLive.postValue(Pair(keyObserver, userAddressModel))
    }

    /**
     * The address taken in the selection dialog, under its key: it stays selected and becomes the state, which the
     * dialog hands on to the screen that asked (AddressSelectedHandler).
     */
    fun selectAddress(keyObserver: AddressKeyObserver, userAddressModel: UserAddressModel?) {
        postSelectedAddress(keyObserver, userAddressModel)
        setUserAddress(keyObserver, userAddressModel)
    }

    /** The selection dialog was left without a pick: no address is selected. */
    fun clearSelection() = postSelectedAddress(AddressKeyObserver.UNKNOWN, null)

    /** The effects (loading, the addresses to show, reset), each handed on once. */
    val events: LiveData<Event<Effect>>
        get() = liveData

    /** The address state: the address picked under its key, which the selection sheet hands on. */
    val addressLive: LiveData<State>
        get() = stateLiveData

    /** The address currently picked in the selection sheet, under its key. */
    val addressResult: LiveData<Pair<AddressKeyObserver, UserAddressModel?>>
        get() = selectedAddressValue

    /** As [addressResult]. */
    val queryLiveData: LiveData<Pair<AddressKeyObserver, UserAddressModel?>>
        get() = selectedAddressValue

    /** Whether [userAddress] is the address picked in the selection sheet. */
    fun isSelected(userAddress: UserAddressModel): Boolean =
        selectedAddressValue.value?.second?.let { it == userAddress || isSameAddress(userAddress) } ?: false

    /** The selection sheet was closed: no address is picked. */
    fun resetSelection() = clearSelection()

    sealed class Effect {
        object Loading : Effect()
        data class ShowAddresses(
            val addresses: Pair<AddressKeyObserver, List<UserAddressModel>>,
        ) : Effect()

        object Reset : Effect()
    }

    data class State(
        @JvmField val userAddressModel: Pair<AddressKeyObserver, UserAddressModel?>? = null,
    )
}
