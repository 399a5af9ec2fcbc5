package at.post.ecommerce.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ecommerce.api.CheckoutApi
import errors.ApiError
import app.preferences2.EcoPreferences
import app.viewmodel.LiveDataViewModel
import at.post.authentication.AuthenticationHandler
import at.post.core.util.Resource
import at.post.ecommerce.api.model.CollectionData
import at.post.ecommerce.api.model.CollectionTime
import at.post.ecommerce.api.model.CouponRequest
import at.post.ecommerce.api.model.DeleteLineItemRequest
import at.post.ecommerce.api.model.EcoErrorResponse
import at.post.ecommerce.api.model.MyActiveCollectionServices
import at.post.ecommerce.api.model.OrderRequest
import at.post.ecommerce.api.model.OrderResponse
import at.post.ecommerce.api.model.PaymentRequest
import at.post.ecommerce.api.model.PaymentResponse
import at.post.ecommerce.ui.model.EcommerceSelectedServiceType
import at.post.ecommerce.ui.model.OrderUi
import at.post.shared.model.EcoAddress
import at.post.shared.model.UserAddressModel
import at.post.shipment.api.model.Shipment
import at.post.shipment.api.model.StorageLocation
import kotlinx.coroutines.launch
import app.livedata.event.Event
import app.viewmodel.loadStates
import ecommerce2.resetRedirectToShipmentCoroutine
import ecommerce2.resetShipmentCoroutine

class CollectionServiceViewModel(
    val authenticationHandler: AuthenticationHandler,
    val repository: CheckoutApi,
    val preferences: EcoPreferences,
) : LiveDataViewModel<CollectionServiceViewModel.ViewState>() {

    var order: OrderUi? = null
    var userAddress: UserAddressModel? = null
    var token: String? = null

    var pendingId: String? = null

    var activeServices: MyActiveCollectionServices? = null
    var address: EcoAddress? = null
    var storageLocation: StorageLocation? = null
    var customPlaceText: String? = null
    var returnToShipment = false

    var shipment: Shipment? = null

    var canLoad = true
    var canSubmit = true

    /**
     * Written only through postValue by loadCollectionTime; outside code should observe
     * collectionTimeState instead.
     */
    var collectionTime: MutableLiveData<CollectionTime> = MutableLiveData()
    var collectionTimeState: LiveData<CollectionTime> =
        collectionTime

    var selectedServiceType: EcommerceSelectedServiceType = EcommerceSelectedServiceType.NONE

    /**
     * Loads the stored free-text place and any pending shipment redirect asynchronously; fields
     * read before this finishes still hold their initial values.
     */
    init {
        viewModelScope.launch {
            customPlaceText = preferences.place.get()
            preferences.shipmentRedirection.get()?.let { shipment = it }
        }
    }

    fun deleteLineItem(contextToken: String, id: String) {
        // The Loading check only guards while a request is in flight; every branch below replaces
        // Loading, so the next call is accepted once the result arrives.
        if (value == ViewState.Loading) return // Prevent multiple api calls on fast clicking

        value = ViewState.Loading
        val deleteLineItemRequest = DeleteLineItemRequest(
            contextToken = contextToken,
            ids = listOf(id)
        )
        viewModelScope.launch {
            value = when (val result = repository.deleteLineItem(deleteLineItemRequest)) {
                is Resource.Failure -> {
                    ViewState.ShowDeleteCouponError(
                        pagError = result.error,
                        error = result.errorResponse as? EcoErrorResponse
                    )
                }

                is Resource.Success -> {
                    // A successful delete returns the updated order, which is shown the same way
                    // as a freshly created one.
                    ViewState.ShowOrder(order = result.value as OrderResponse?)
                }

                else -> ViewState.Empty
            }
        }
    }

    /** Starts the sign-in; the screens follow the authentication state. */
    fun login() = authenticationHandler.login()

    fun loadCollectionTime(address: EcoAddress) {
        if (value == ViewState.Loading) return // Prevent multiple api calls on fast clicking
        value = ViewState.Loading

        // Stored here because postOrder later sends this same address as the billing address; it
        // is kept even if the time lookup fails.
        this.address = address
        viewModelScope.launch {
            value = when (val ect = repository.getCollectionTimes(address)) {
                is Resource.Success -> {
                    // postValue is used, so observers of collectionTimeState may see the new time
                    // after the view state has already switched to Empty.
                    collectionTime.postValue(ect.value)
                    ViewState.Empty
                }

                is Resource.Failure -> ViewState.ShowErrors(
                    pagError = ect.error,
                    error = ect.errorResponse as? EcoErrorResponse
                )

                else -> ViewState.Empty
            }
        }
    }

    fun postOrder() {
        if (value == ViewState.Loading) return // Prevent multiple api calls on fast clicking
        value = ViewState.Loading

        viewModelScope.launch {
            // Any key other than null or "sonstige" sends the selected location's own text;
            // "sonstige" swaps in the free text loaded from preferences in init, which stays null
            // if that load has not finished yet.
            val storageLocationData = when (storageLocation?.key) {
                null -> StorageLocation.EMPTY_STORAGE_LOCATION
                "sonstige" -> StorageLocation(
                    key = storageLocation?.key,
                    text = customPlaceText
                )

                else -> StorageLocation(key = storageLocation?.key, text = storageLocation?.text)
            }

            // The location counts as default exactly when no storage location was chosen, so it is
            // derived from the empty sentinel rather than tracked on its own.
            val collectionData = CollectionData(
                personal = storageLocationData == StorageLocation.EMPTY_STORAGE_LOCATION,
                collectionLocation = storageLocationData,
                collectionTime = collectionTimeState.value
            )

            val request = OrderRequest(
                address = address,
                collectionData = collectionData
            )

            value = when (val response = repository.createOrder(request)) {
                is Resource.Success -> ViewState.ShowOrder(order = response.value as OrderResponse?)

                is Resource.Failure -> {
                    ViewState.OrderError(
                        pagError = response.error,
                        error = response.errorResponse as? EcoErrorResponse
                    )
                }

                else -> ViewState.Empty
            }
        }
    }

    /**
     * While set, the order screen does not fill in the user's home address.
     */
    var paramsSet = false

    /**
     * The order screen's checkout: hands on to postOrder, which sends the address and collection
     * time this view model holds.
     */
    @Suppress("UNUSED_PARAMETER")
    fun checkIfExists(ecoAddress: EcoAddress?, fullAddress: String?) = postOrder()

    /** The order's address, under the name the order screen's checkout uses. */
    var collectionAddress: UserAddressModel?
        get() = userAddress
        set(value) {
            userAddress = value
        }

    fun placeOrder() = postOrder()

    /** The place chosen on the place screen, under the names its save handler and its list use. */
    val selectedStorageLocation: StorageLocation?
        get() = storageLocation

    val selectedLocation: StorageLocation?
        get() = storageLocation

    /** The free text of the "sonstige" place: kept for the order and stored for the next visit. */
    fun setOtherPlaceText(text: String) {
        customPlaceText = text
        viewModelScope.launch { preferences.place.set(text) }
    }

    fun setState(state: ViewState?) {
        value = state
    }

    /** The chosen collection place, under the name the place screen's handlers use. */
    var selectedPlace: StorageLocation?
        get() = storageLocation
        set(value) {
            storageLocation = value
        }

    // The checkout screen (ECommerceCheckoutFragment) and its click handlers call these; each hands
    // on to the request this view model already makes.

    /** The order under the name the coupon handler uses. */
    val shipmentOrder: OrderUi?
        get() = order

    /** The current view state, read and replaced by the checkout screen. */
    var viewState: ViewState?
        get() = value
        set(state) {
            value = state
        }

    fun postCoupon(contextToken: String?, couponCode: String) {
        if (value == ViewState.Loading) return // Prevent multiple api calls on fast clicking
        value = ViewState.Loading
        viewModelScope.launch { PostCouponContinuation(this@CollectionServiceViewModel, CouponRequest(contextToken, couponCode))() }
    }

    fun applyCoupon(couponCode: String) = postCoupon(order?.contextToken, couponCode)

    fun applyCoupon(contextToken: String, couponCode: String) = postCoupon(contextToken, couponCode)

    /** Removes the applied coupon: the collection service's, else the parcel stamps'. */
    fun deleteCartAndReturnToProducts() {
        val contextToken = order?.contextToken ?: return
        val couponId = order?.collectionService?.couponId ?: order?.parcelStampsCheckoutUi?.couponId ?: return
        deleteLineItem(contextToken, couponId)
    }

    /** Starts the payment of the order; a second tap while a request runs is ignored. */
    fun ecommerceCompletePayment() {
        if (value == ViewState.Loading) return // Prevent multiple api calls on fast clicking
        value = ViewState.Loading
        viewModelScope.launch { PostPaymentContinuation(this@CollectionServiceViewModel)() }
    }

    /** The payment request sends the invoice by post when this is set. */
    fun onSnailMailChecked(isChecked: Boolean) {
        order?.isSnailMailSelected = isChecked
    }

    suspend fun checkRecreateEcommerceCart() = RecreateCartContinuation(this)()

    fun clearViewStateData() {
        value = ViewState.Empty
    }

    // The thank-you screen (EcommerceThanksFragment) calls these after an order.

    /** The order just placed, whose collection address the thank-you screen keeps for the next order. */
    val lastOrder: OrderUi?
        get() = order

    /**
     * The results of loadMyActiveCollectionServices (the services, or the error): the thank-you screen shows its
     * collection service button once one arrives.
     */
    val loadState: LiveData<Event<ViewState>> by lazy {
        loadStates { it is ViewState.ShowMyActiveCollectionServices || it is ViewState.ShowErrors }
    }

    /** Loads the user's active collection services; publishes ShowMyActiveCollectionServices (or ShowErrors). */
    fun loadMyActiveCollectionServices() {
        viewModelScope.launch { LoadMyActiveCollectionServicesContinuation(this@CollectionServiceViewModel)() }
    }

    /** Clears the stored "a collection service is already requested" flag; the next load of the services sets it again. */
    fun resetActiveCollectionServiceAlreadyRequested() {
        viewModelScope.launch { preferences.hasActiveCollectionService.set(false) }
    }

    /** Reads the stored return-to-shipment flag into returnToShipment and publishes ShowCanReturnToShipment. */
    fun shouldReturnToShipment() {
        viewModelScope.launch { ShouldReturnToShipmentContinuation(this@CollectionServiceViewModel)() }
    }

    /** Forgets the return to the shipment, here and in the stored flag. */
    fun resetRedirectToShipment() {
        returnToShipment = false
        viewModelScope.launch { resetRedirectToShipmentCoroutine() }
    }

    /** Forgets the shipment the order was made for, here and in the stored shipment redirection. */
    fun resetShipment() {
        shipment = null
        viewModelScope.launch { resetShipmentCoroutine() }
    }

    companion object {
        /**
         * Builds the payment request from the order currently held by the given model; the success
         * and cancel URLs differ only in the success query value.
         */
        fun buildPaymentRequest(model: CollectionServiceViewModel): PaymentRequest {
            return PaymentRequest(
                contextToken = model.order?.contextToken,
                successUrl = "https://www.mailshop.example/sh/redirectto?url=at.post.app://mailcarrier.example/collectionService/payment?success=true",
                errorUrl = "https://www.mailshop.example/sh/redirectto?url=at.post.app://mailcarrier.example/collectionService/payment?success=false",
                sendSnailMail = model.order?.isSnailMailSelected ?: false,
                billingAddress = model.order?.invoiceAddress
            )
        }
    }

    /**
     * Loading doubles as the busy flag checked by every request method, so a new state that means
     * "request running" must reuse Loading or those checks stop working.
     */
    sealed class ViewState {
        object Empty : ViewState()
        object Loading : ViewState()
        object Idle : ViewState()
        object Finished : ViewState()
        object Dismissed : ViewState()

        data class ShowErrors(val pagError: ApiError, val error: EcoErrorResponse?) :
            ViewState()

        data class ShowOrder(val order: OrderResponse?) : ViewState()
        data class OrderError(val pagError: ApiError, val error: EcoErrorResponse?) :
            ViewState()

        data class ShowDeleteCouponError(
            val pagError: ApiError,
            val error: EcoErrorResponse?
        ) : ViewState()

        data class HandlePayment(val payment: PaymentResponse?) : ViewState()
        data class ShowMyActiveCollectionServices(val myActiveCollectionServices: MyActiveCollectionServices?) :
            ViewState()

        data class ShowPaymentError(
            val pagError: ApiError,
            val error: EcoErrorResponse?
        ) : ViewState()

        data class ShowCanReturnToShipment(val isRedirectToShipment: Boolean) : ViewState()
        data class ShowOtherPlace(val selectedPlace: StorageLocation) : ViewState()

        // The order screen's states (CollectionServiceOrderFragment).
        object ConfirmationSent : ViewState()
        object Parcel : ViewState()
        data class Error(val response: EcoErrorResponse?) : ViewState()
    }

    // The checkout screen's events (ECommerceCheckoutFragment).
    sealed class FragmentEvent : ViewState() {
        data class OrderLoading(val isLoading: Boolean) : FragmentEvent()
        object AddCouponError : FragmentEvent()
        object AddCouponFailed : FragmentEvent()
        object DeleteCouponFailed : FragmentEvent()
        object DeleteCartFailed : FragmentEvent()
        object AddCouponSuccessful : FragmentEvent()
        object CartUpdated : FragmentEvent()
        object OrderFailed : FragmentEvent()
        object CreateOrderSuccess : FragmentEvent()
        data class CreateOrderFailed(val error: ApiError) : FragmentEvent()
        data class AddCouponValidationFailed(val error: ApiError) : FragmentEvent()
        data class DeleteCouponSuccess(val error: ApiError?) : FragmentEvent()
        data class DeleteCartSuccessful(val error: ApiError?) : FragmentEvent()
    }
}
