package at.post.shipment.ui.viewmodel

import at.post.location.map.model.MapLocation
import errors.ApiError
import app.location.repository.BranchRepository
import app.viewmodel.LiveDataViewModel

/**
 * Only declares the states a pick-up screen can show; it has no loading logic yet.
 */
internal class ShipmentPickUpViewModel(
    private val pickUpRepository: BranchRepository,
) : LiveDataViewModel<ShipmentPickUpViewModel.ViewState>() {

    sealed class ViewState {
        object Loading : ViewState()
        /**
         * A Set is used, so the same location appears at most once.
         */
        data class ShowLocations(val location: Set<MapLocation>) : ViewState()
        data class ShowLocationError(val error: ApiError) : ViewState()
    }
}
