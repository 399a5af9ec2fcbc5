package at.post.ecommerce.viewmodel

import androidx.lifecycle.viewModelScope
import at.post.authentication.AuthenticationHandler
import at.post.core.util.Resource
import at.post.ecommerce.api.model.Country
import at.post.ecommerce.api.model.DeliveryOption
import at.post.ecommerce.api.model.EcoErrorResponse
import at.post.ecommerce.api.model.OrderResponse
import at.post.ecommerce.api.model.ParcelStamp
import at.post.ecommerce.api.model.ParcelStampSize
import at.post.ecommerce.api.model.Product
import at.post.ecommerce.ui.model.ProductSize
import at.post.shared.model.EcoAddress
import at.post.shared.model.UserAddressModel
import errors.ApiError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import app.location.model.ParcelStampRequest
import app.ecommerce.api.CheckoutApi
import app.ecommerce.api.ParcelStampApi
import app.viewmodel.LiveDataViewModel

class ParcelStampFragmentViewModel(
    val parcelStampRepository: ParcelStampApi,
    val repository: CheckoutApi,
    val authenticationHandler: AuthenticationHandler,
) : LiveDataViewModel<ParcelStampFragmentViewModel.ViewState>() {

    var parcelStamp: ParcelStamp? = null
    var userAddress: UserAddressModel? = null
    var isStampRequested = false
    var selection = ParcelStampRequest()

    var isLoggedIn: Boolean =
        authenticationHandler.currentAuthState is AuthenticationHandler.AuthState.LoggedIn
    var isBusinessUser: Boolean = authenticationHandler.getCurrentUserData()?.isBusinessUser ?: false

    sealed class ViewState {
        data class SelectedDeliveryOption(val deliveryOptions: DeliveryOption?) : ViewState()
        data class ShowOrder(val order: OrderResponse?) : ViewState()
        data class Error(val pagError: ApiError) : ViewState()
        data class OrderError(val pagError: ApiError, val error: EcoErrorResponse?) :
            ViewState()

        data class ShowDeterminedSize(val parcelStampSize: ParcelStampSize) : ViewState()
        data class ErrorDetermineParcelStamp(val pagError: ApiError) : ViewState()
        data class SelectedParcelStampSize(val productSize: ProductSize) : ViewState()
        data class ShipperLastAddress(val address: EcoAddress) : ViewState()
        data class ShowProducts(val products: List<Product>) : ViewState()
        data class SelectedCountry(val country: Country) : ViewState()
        data class Success(val parcelStamp: ParcelStamp?) : ViewState()
        object IdleState : ViewState()
        object LoadingState : ViewState()
        /** The stored country and delivery option are shown again, with their products. */
        object RestoreSelectionState : ViewState()
    }

    fun selectDeliveryOption(deliveryOption: DeliveryOption) {
        selection.deliveryOption = deliveryOption
        setValue(ViewState.SelectedDeliveryOption(deliveryOption))
    }

    /** The selection of the parcel stamp being ordered, under the name the start screen's observer uses. */
    val parcelStampRequest: ParcelStampRequest get() = selection

    /** The selection as the recipient screen's country handler reads it (CountryPreselector: the recipient's address). */
    val recipient: ParcelStampRequest get() = selection

    /** Loads the shipper's last address; it comes as ShipperLastAddress, or IdleState without one. */
    fun getShipperLastAddress() {
        viewModelScope.launch { ShipperLastAddressesLambda(this@ParcelStampFragmentViewModel)() }
    }

    /** Starts the sign-in; the screens follow the authentication state. */
    fun login() = authenticationHandler.login()

    fun requestParcelStamp() {
        // A request already in flight is not started again; the loading state doubles as the busy
        // flag.
        if (value == ViewState.LoadingState) return
        setValue(ViewState.LoadingState)
        viewModelScope.launch {
            val result = parcelStampRepository.getParcelStamp()
            val state = when (result) {
                is Resource.Success -> {
                    val tempParcelStamp = ParcelStamp(
                        countries = result.value.countries,
                        products = result.value.products,
                        deliveryOptions = result.value.deliveryOptions,
                    )
                    // With an empty country list the previous selection country is left unchanged.
                    if (tempParcelStamp.countries.isNotEmpty()) {
                        // Austria is preselected when available, otherwise the first country
                        val country = tempParcelStamp.countries
                            .find {
                                it.countryIsoAlpha2Code == "AT"
                            }
                            ?: tempParcelStamp.countries[0]
                        selection.country = country
                    }
                    // The stamp is stored before the success state is emitted, so observers
                    // reacting to Success can read it and selectCountry can use it.
                    parcelStamp = tempParcelStamp
                    ViewState.Success(parcelStamp)
                }
                is Resource.Failure -> ViewState.Error(result.error)
                else -> ViewState.IdleState
            }
            setValue(state)
        }
    }

    fun selectCountry(country: Country) {
        // A missing stamp, a missing option list or no option covering the country's region gives
        // null here, and the selection is then ignored.
        val deliveryOption = parcelStamp?.deliveryOptions
            ?.firstOrNull { it.availableRegions.contains(country.region) }
        if (deliveryOption != null) {
            selectDeliveryOption(deliveryOption)
        }
    }

    fun showProductsFor(deliveryOption: DeliveryOption, country: Country) {
        // Products must match both the country's region and the option id, compared against the
        // lowercased delivery name, and are ordered cheapest first.
        val products = parcelStamp?.products?.filter {
            it.region == country.region &&
                    it.delivery.lowercase() == deliveryOption.id
        }?.sortedBy { it.price }
        val parcelStamps = products?.groupBy { product -> product.delivery }
        // Grouping is by the original delivery text, so names differing only in case form separate
        // groups and only the first group is shown. Nothing is emitted when no product matches.
        parcelStamps?.keys?.firstOrNull()?.let {
            parcelStamps[it]?.let { state ->
                setValue(ViewState.ShowProducts(state))
            }
        }
    }

    /**
     * Asks the back end for the parcel stamp size of a parcel with these sides (mm); the answer
     * comes as ShowDeterminedSize, a failure as ErrorDetermineParcelStamp.
     */
    fun determineParcelStampSize(width: String, length: String, height: String) {
        setValue(ViewState.LoadingState)
        viewModelScope.launch { DetermineParcelStampSizeLambda(this@ParcelStampFragmentViewModel, width, length, height)() }
    }

    /** The size the back end determined for the sides given on the size screen. */
    private var determinedSize: String? = null

    /**
     * The size screen's sides (cm as typed, sent in mm as the size check of the click handlers
     * does): the back end determines the parcel stamp size. The products of the chosen country and
     * delivery option are published first, for the size sheet that opens next. The size screen
     * reads getSize right after this call, for that sheet, so the answer for these sides is waited
     * for. A failure is published after this call, once the sheet is open, for which the size
     * screen shows its error dialog.
     */
    fun setSize(side1: String, side2: String, side3: String) {
        showProductsFor(selection.deliveryOption, selection.country)
        val sides = listOf(side1, side2, side3).map { (it.replace(',', '.').toDouble() * 10).toInt().toString() }
        determinedSize = null
        when (val result = runBlocking { parcelStampRepository.getParcelStampSize(sides[0], sides[1], sides[2]) }) {
            is Resource.Success -> determinedSize = result.value.size
            is Resource.Failure -> viewModelScope.launch(Dispatchers.Main) { setValue(ViewState.ErrorDetermineParcelStamp(result.error)) }
            else -> {}
        }
    }

    /** The size the back end determined for the sides last given on the size screen. */
    fun getSize(): String? = determinedSize

    /** The size picked in the size dialog; the parcel stamp screen selects its products by it. */
    fun setParcelStampSize(productSize: ProductSize) {
        selection.parcelSizeSelection = productSize
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
