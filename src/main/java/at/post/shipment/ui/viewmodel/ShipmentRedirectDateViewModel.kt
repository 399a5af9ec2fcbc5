package at.post.shipment.ui.viewmodel

import errors.ApiError
import app.viewmodel.LiveDataViewModel
import at.post.authentication.AuthenticationHandler
import at.post.shipment.api.repository.ShipmentRepository
import at.post.shipment.ui.viewmodel.ShipmentRedirectDateViewModel.RedirectDateViewState

class ShipmentRedirectDateViewModel constructor(
    val repository: ShipmentRepository,
    private val authenticationHandler: AuthenticationHandler
) : LiveDataViewModel<RedirectDateViewState>() {

    sealed class RedirectDateViewState {
        object RedirectDateIdle : RedirectDateViewState()
        data class RedirectShipmentResult(val isSuccessful: Boolean, val error: ApiError? = null) :
            RedirectDateViewState() {

            /**
             * Shorthand for a failed result; isSuccessful is always false here.
             */
            constructor(error: ApiError?) : this(false, error)
        }
    }
}
