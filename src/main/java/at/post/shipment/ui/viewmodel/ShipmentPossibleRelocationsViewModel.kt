/*
 * Loads the possible redirections for one shipment and exposes them as a view state.
 * getPossibleRedirections sets Loading, then collects the repository's flow in viewModelScope and
 * maps each emitted Resource to a result, an error or Idle. A call made while the state is still
 * Loading returns at once, so a second request never starts alongside a running one.
 */
package at.post.shipment.ui.viewmodel

import androidx.lifecycle.viewModelScope
import errors.ApiError
import app.parcel.model.RedirectionsData
import app.shipment.PossibleRelocationRepository
import app.viewmodel.LiveDataViewModel
import at.post.core.util.Resource.Failure
import at.post.core.util.Resource.Success
import at.post.shipment.ui.viewmodel.ShipmentPossibleRelocationsViewModel.RelocationsViewState
import at.post.shipment.ui.viewmodel.ShipmentPossibleRelocationsViewModel.RelocationsViewState.PossibleRedirectionsResult
import at.post.shipment.ui.viewmodel.ShipmentPossibleRelocationsViewModel.RelocationsViewState.RelocationsIdle
import at.post.shipment.ui.viewmodel.ShipmentPossibleRelocationsViewModel.RelocationsViewState.RelocationsLoading
import at.post.shipment.ui.viewmodel.ShipmentPossibleRelocationsViewModel.RelocationsViewState.ShowError
import kotlinx.coroutines.launch

class ShipmentPossibleRelocationsViewModel(
    private val possibleRelocationRepository: PossibleRelocationRepository
) : LiveDataViewModel<RelocationsViewState>() {

    fun getPossibleRedirections(shipmentId: String) {
        // there is already a running request
        if (value == RelocationsLoading) {
            return
        }

        // This is set before the coroutine is launched, so a call that arrives before the
        // coroutine starts already sees Loading and returns.
        setValue(RelocationsLoading)

        viewModelScope.launch {
            possibleRelocationRepository.getPossibleRelocations(shipmentId).collect {
                // Each emission replaces the state. A Success carries its value into the result
                // and a Failure carries its error. Any other Resource falls back to Idle.
                setValue(
                    when (it) {
                        is Success -> PossibleRedirectionsResult(it.value)
                        is Failure -> ShowError(it.error)
                        else -> RelocationsIdle
                    }
                )
            }
        }
    }

    sealed class RelocationsViewState {
        object RelocationsLoading : RelocationsViewState()
        object RelocationsIdle : RelocationsViewState()
        data class PossibleRedirectionsResult(val possibleRedirections: RedirectionsData) :
            RelocationsViewState()

        /**
         * The error defaults to null, so ShowError() is a failure that carries no error.
         */
        data class ShowError(val error: ApiError? = null) :
            RelocationsViewState()
    }
}
