/*
 * Declares the view states for shipment planning (loading, idle, cancelled and a reset result) on
 * a LiveDataViewModel that holds only the repository and authentication handler. No method here
 * sets a state.
 */
package at.post.shipment.ui.viewmodel

import errors.ApiError
import app.viewmodel.LiveDataViewModel
import at.post.authentication.AuthenticationHandler
import at.post.shipment.api.repository.ShipmentRepository
import at.post.shipment.ui.viewmodel.ShipmentPlanningViewModel.PlanningViewState

class ShipmentPlanningViewModel constructor(
    val repository: ShipmentRepository,
    internal val authenticationHandler: AuthenticationHandler
) : LiveDataViewModel<PlanningViewState>() {

    sealed class PlanningViewState {
        object PlanningLoading : PlanningViewState()
        object PlanningIdle : PlanningViewState()
        object PlanningCancelled : PlanningViewState()
        /**
         * The error defaults to null, so a result can be built from the success flag alone.
         */
        data class ResetShipmentResult(val isSuccessful: Boolean, val error: ApiError? = null) :
            PlanningViewState()
    }
}
