/*
 * Exposes a pick-up branch lookup as a LiveData ViewState. searchBranch shows Loading and then
 * hands this view model, the key and the cache policy to ShipmentPickUpSearchBranch in
 * viewModelScope.
 */
package at.post.shipment.ui.viewmodel

import at.post.location.map.model.MapLocation
import errors.ApiError
import androidx.lifecycle.viewModelScope
import app.cache.policy.CachePolicy
import kotlinx.coroutines.launch
import app.location.repository.BranchRepository
import app.viewmodel.LiveDataViewModel

class ShipmentPickUpViewModel(
    internal val pickUpRepository: BranchRepository,
) : LiveDataViewModel<ShipmentPickUpViewModel.ViewState>() {

    /** Looks up the pick-up branch [branchKey]; Loading first, then ShowLocations or ShowLocationError. */
    fun searchBranch(branchKey: String, cachePolicy: CachePolicy) {
        // There is no check for a running load here, so each call starts another lookup.
        setValue(ViewState.Loading)
        viewModelScope.launch { ShipmentPickUpSearchBranch(this@ShipmentPickUpViewModel, branchKey, cachePolicy).invoke(this) }
    }

    sealed class ViewState {
        object Loading : ViewState()
        data class ShowLocations(val location: Set<MapLocation>) : ViewState()
        data class ShowLocationError(val error: ApiError) : ViewState()
    }
}
