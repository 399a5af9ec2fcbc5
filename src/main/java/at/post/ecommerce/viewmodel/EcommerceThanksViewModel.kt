package at.post.ecommerce.viewmodel

import androidx.lifecycle.viewModelScope
import app.ecommerce.api.OrderHistoryApi
import at.post.core.util.Resource
import kotlinx.coroutines.launch
import ecommerce2.OrderNumberRefreshTask
import app.viewmodel.LiveDataViewModel
import java.util.Timer
import androidx.lifecycle.LiveData
import app.livedata.event.Event
import app.viewmodel.loadStates
import at.post.shipment.api.model.Shipment

class EcommerceThanksViewModel(private val repository: OrderHistoryApi) : LiveDataViewModel<EcommerceThanksViewModel.ThanksViewState>() {
    var orderNumber: String? = null
    /**
     * Reaching 5 stops rescheduling; a found identity code sets it to 5 at once to end polling.
     */
    var retryCount: Int = INITIAL_RETRY_COUNT

    companion object {
        const val INITIAL_RETRY_COUNT = 0
    }

    /**
     * The states that end the wait for the parcel stamp (the button to the shipment or the retry button); the
     * thank-you screen then swaps the stamp loading animation for the thank-you animation.
     */
    val loadState: LiveData<Event<ThanksViewState>> by lazy {
        loadStates { it is ThanksViewState.ShowParcelStampToItemButton || it == ThanksViewState.ShowRetryButton }
    }

    /**
     * Waits for the parcel stamp ordered for [shipment]: polls the order details (loadOrderDetails) under the
     * shipment's parcel stamp id, else its id; a shipment with neither shows the retry button at once.
     */
    fun loadParcelStamp(shipment: Shipment) {
        val orderNumber = shipment.parcelStampId ?: shipment.id
        if (orderNumber == null) {
            setValue(ThanksViewState.ShowRetryButton)
            return
        }
        retryCount = INITIAL_RETRY_COUNT
        loadOrderDetails(orderNumber)
    }

    sealed class ThanksViewState {
        data class ShowParcelStampToItemButton(val shipmentId: String?): ThanksViewState()
        object HideParcelStampButton: ThanksViewState()
        object ShowRetryButton: ThanksViewState()
    }

    /**
     * Each call stores the order number, publishes one state, and schedules a follow-up after 2000
     * ms while retryCount is below 5.
     */
    fun loadOrderDetails(orderNumber: String) {
        this.orderNumber = orderNumber

        viewModelScope.launch {
            val newState = when (val response = repository.getOrderDetails(orderNumber)) {
                is Resource.Success -> {
                    val orderDetails = response.value
                    if (orderDetails.orderItems.isEmpty())
                        // Before the limit a missing result hides the button quietly; only at the
                        // limit is the retry button shown.
                        if (retryCount == 5) ThanksViewState.ShowRetryButton else ThanksViewState.HideParcelStampButton
                    else {
                        // Only the first identity code of the first order item is used.
                        val identityCode = orderDetails.orderItems.firstOrNull()?.identityCodes?.firstOrNull()
                        if (!identityCode.isNullOrEmpty()) {
                            retryCount = 5
                            ThanksViewState.ShowParcelStampToItemButton(identityCode)
                        } else {
                            if (retryCount == 5) ThanksViewState.ShowRetryButton else ThanksViewState.HideParcelStampButton
                        }
                    }
                }

                is Resource.Failure -> {
                    if (retryCount == 5) ThanksViewState.ShowRetryButton else ThanksViewState.HideParcelStampButton
                }

                else -> {
                    // Any other Resource outcome hides the button regardless of the retry count.
                    ThanksViewState.HideParcelStampButton
                }
            }

            setValue(newState)

            // Schedules another attempt until the retry limit of 5 is reached
            if (retryCount < 5) {
                // A non-daemon Timer thread is created per attempt and runs OrderNumberRefreshTask
                // with this view model.
                Timer("retryOrderDetailsTimer", false).schedule(
                        OrderNumberRefreshTask(this@EcommerceThanksViewModel), 2000L)
            }
        }
    }

}
