/*
 * Submits a new redirect date for a shipment and exposes the outcome as a view state. The submit
 * method launches a coroutine in viewModelScope, builds a ShipmentRedirectDateSubmit with the
 * shipment, this view model and the date, and invokes it with the launched scope. The view model
 * itself keeps no request state between calls.
 */
package at.post.shipment.ui.viewmodel

import androidx.lifecycle.viewModelScope
import at.post.shipment.api.model.Shipment
import errors.ApiError
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDateTime
import app.viewmodel.LiveDataViewModel
import at.post.authentication.AuthenticationHandler
import at.post.shipment.api.repository.ShipmentRepository
import at.post.shipment.ui.viewmodel.ShipmentRedirectDateViewModel.RedirectDateViewState

class ShipmentRedirectDateViewModel constructor(
    val repository: ShipmentRepository,
    private val authenticationHandler: AuthenticationHandler
) : LiveDataViewModel<RedirectDateViewState>() {

    /** Redirects [shipment] to [redirectDate]; the outcome arrives as a RedirectShipmentResult. */
    fun shipmentRedirectDateSubmit(shipment: Shipment, redirectDate: LocalDateTime) {
        viewModelScope.launch { ShipmentRedirectDateSubmit(shipment, this@ShipmentRedirectDateViewModel, redirectDate).invoke(this) }
    }

    sealed class RedirectDateViewState {
        object RedirectDateIdle : RedirectDateViewState()
        data class RedirectShipmentResult(val isSuccessful: Boolean, val error: ApiError? = null) :
            RedirectDateViewState() {

            /**
             * This is a shorthand for a failure: isSuccessful is false and only the error is
             * passed.
             */
            constructor(error: ApiError?) : this(false, error)
        }
    }
}
