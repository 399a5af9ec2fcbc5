package at.post.addressselection.viewmodel

import addressselection.fetchUserDataEditOptions
import androidx.lifecycle.LiveData
import app.livedata.event.Event
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import at.post.addressselection.model.AddressKeyObserver
import at.post.shared.AddressPreferences
import at.post.shared.model.UserAddressModel
import at.post.user.api.model.Address
import at.post.user.api.model.Country
import at.post.user.api.model.VdeAddress
import kotlinx.coroutines.launch
import org.threeten.bp.Clock
import app.user.repository.AddressRepository
import app.viewmodel.LiveDataViewModel

class AddressFuzzySearchViewModel(
    internal val userRepository: AddressRepository,
    internal val preferences: AddressPreferences,
    internal val clock: Clock,
) : LiveDataViewModel<AddressFuzzySearchViewModel.UiState>() {
    val query: MutableLiveData<String> = MutableLiveData()

    val queryLiveData: LiveData<String> = query.distinctUntilChanged()

    val countries: MutableLiveData<List<Country>> = MutableLiveData()
    val countriesLiveData: LiveData<List<Country>> = countries.distinctUntilChanged()

    val addressResult: MutableLiveData<Pair<AddressKeyObserver, VdeAddress?>> =
        MutableLiveData()

    val addressResultLiveData: LiveData<Pair<AddressKeyObserver, VdeAddress?>> =
        addressResult.distinctUntilChanged()

    var selectedAddress: UserAddressModel? = null

    /** The user's address the search started from ([selectedAddress]). */
    val selectedUserAddress: UserAddressModel?
        get() = selectedAddress

    /** The search states (validating, the selection to show, ...), each handed on once; the selection sheet opens the search on them. */
    val dialogEvents: LiveData<Event<UiState>>
        get() = liveData

    init {
        viewModelScope.launch {
            fetchUserDataEditOptions()
        }
    }

    fun reset() {
        value = UiState.Reset
    }

    fun saveVdeAddress(addressKeyObserver: AddressKeyObserver, address: VdeAddress?) {
        // postValue lets this be called off the main thread; rapid posts may collapse to the last
        // pair.
        addressResult.postValue(Pair(addressKeyObserver, address))
    }

    /** The address picked from the search results, under its key: the screen that asked for it saves it (SaveVdeAddress). */
    fun selectAddress(addressKeyObserver: AddressKeyObserver, address: VdeAddress?) {
        saveVdeAddress(addressKeyObserver, address)
        value = UiState.SaveVdeAddress(Pair(addressKeyObserver, address))
    }

    /** The fuzzy search sheet's close: the search is reset, which closes the sheet. */
    fun cancel() = reset()

    /**
     * What ends the search results sheet: the address picked, under its key, or (UNKNOWN, null) when the sheet is
     * closed; null while results are shown, so the next search's sheet does not close on the last one's pick.
     */
    val selection: LiveData<Pair<AddressKeyObserver, VdeAddress?>?> = liveData.map { event ->
        when (val state = event.value) {
            is UiState.SaveVdeAddress -> state.keyAddress
            UiState.Reset -> Pair(AddressKeyObserver.UNKNOWN, null)
            else -> null
        }
    }

    /** The address a form sends to the validation, under the name the parcel stamp's recipient screen gives it. */
    var pendingAddress: UserAddressModel?
        get() = selectedAddress
        set(value) {
            selectedAddress = value
        }

    /** The parcel stamp's recipient screen's apply: the typed address is validated for [addressKeyObserver]. */
    fun selectUserAddress(address: Address, addressKeyObserver: AddressKeyObserver, fuzzyAddress: Boolean) =
        validateAddress(address, addressKeyObserver, fuzzyAddress)

    /** The edit-address screen's save: the address is validated first (EDIT_ADDRESS); a match is then saved by the screen. */
    fun addAddress(address: Address) = validateAddress(address, AddressKeyObserver.EDIT_ADDRESS, fuzzyAddress = false)

    /**
     * The address typed or picked for [addressKeyObserver] is validated; with [pacMandatory] only
     * an address the validation knows (one with a post address code) is taken, else the typed one
     * may be kept.
     */
    fun updateAddress(address: Address, addressKeyObserver: AddressKeyObserver, pacMandatory: Boolean) =
        validateAddress(address, addressKeyObserver, fuzzyAddress = pacMandatory)

    /** As [updateAddress]: the selection dialog's address without a post address code. */
    fun applyAddress(address: Address, addressKeyObserver: AddressKeyObserver, pacMandatory: Boolean) =
        updateAddress(address, addressKeyObserver, pacMandatory)

    fun validateAddress(
        address: Address,
        addressKeyObserver: AddressKeyObserver,
        fuzzyAddress: Boolean,
    ) {
        // A second call while a validation is running is dropped, so only one request is in flight
        // per view model.
        if (value == UiState.Validating) return
        value = UiState.Validating
        viewModelScope.launch {
            val simpleAddress = address.toSimpleAddress()
            val resource = userRepository.validateAddress(address = simpleAddress)
            value = when (resource) {
                is at.post.core.util.Resource.Success -> {
                    val validationResponse = resource.value

                    // The set keeps the server's result order, and adding the request address last
                    // drops it if an equal entry is already present.
                    val addresses = LinkedHashSet(validationResponse.result)
                    val serviceRequestAddress = validationResponse.serviceRequestAddress
                    serviceRequestAddress?.let { addresses.add(it) }
                    var isKnownAddress = false
                    var knownAddress: VdeAddress? = null
                    // A result in the requested sub-city with a high enough quality is taken directly
                    if (validationResponse.resultStatus == "OK") {
                        for (vdeAddress in validationResponse.result) {
                            if (vdeAddress.subCity == serviceRequestAddress?.subCity
                                && vdeAddress.quality!! > 75
                            ) {
                                saveVdeAddress(addressKeyObserver, vdeAddress)
                                isKnownAddress = true
                                knownAddress = vdeAddress
                                // Only the first matching result is stored, even if later ones
                                // also qualify.
                                break
                            }
                        }
                    }

                    // Without a direct match, a non-fuzzy input keeps the address derived from the request
                    if (!isKnownAddress && !fuzzyAddress) {
                        // This may store a null address when the response had no request address.
                        saveVdeAddress(
                            addressKeyObserver,
                            validationResponse.serviceRequestAddress
                        )
                    }

                    knownAddress?.let { UiState.SaveVdeAddress(Pair(addressKeyObserver, it)) } ?: UiState.ShowSelection(Pair(addressKeyObserver, addresses))
                }

                else -> UiState.Failure
            }
        }
    }

    sealed class UiState {
        object Reset : UiState()
        object Validating : UiState()
        object Failure : UiState()
        data class SaveVdeAddress(val keyAddress: Pair<AddressKeyObserver, VdeAddress?>) : UiState()
        data class ShowSelection(val keyAddresses: Pair<AddressKeyObserver, LinkedHashSet<VdeAddress>>) :
            UiState()
    }
}
