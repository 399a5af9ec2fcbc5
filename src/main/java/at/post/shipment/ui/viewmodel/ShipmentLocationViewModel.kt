package at.post.shipment.ui.viewmodel

import androidx.lifecycle.viewModelScope
import at.post.core.util.Resource
import at.post.location.map.model.MapLocation
import at.post.location.viewmodel.BranchViewModel
import app.cache.policy.CachePolicy
import errors.ApiError
import kotlinx.coroutines.launch
import app.location.repository.BranchRepository
import app.viewmodel.LiveDataViewModel

class ShipmentLocationViewModel(
    internal val locationRepository: BranchRepository,
) : LiveDataViewModel<ShipmentLocationViewModel.ViewState>() {

    var selectedBranchType = BranchViewModel.BranchType.BRANCHES_REDIRECT_HPS
    var selectedLocation: MapLocation? = null

    /** The kind of location the redirect list opens with: pick-up stations when those are being chosen, else branches. */
    val initialSelectableLocationOption: BranchViewModel.LocationType
        get() = if (selectedBranchType == BranchViewModel.BranchType.PICKUP_STATION) {
            BranchViewModel.LocationType.PICKUP_STATION
        } else {
            BranchViewModel.LocationType.BRANCH
        }

    /** The location picked for the redirect; setting it selects and shows it on the redirect screen. */
    var shipmentRedirectLocation: MapLocation?
        get() = selectedLocation
        set(value) {
            selectedLocation = value
            showLocation(value)
        }

    /** How the shipment is to be redirected; null until a way was chosen. */
    var shipmentRedirectMethod: RedirectMethod? = null

    /** The ways of redirecting a shipment that the redirect screens set. */
    enum class RedirectMethod {
        /** Delivery to another location: a branch or a pick-up station. */
        ANOTHER_DELIVERY_LOCATION,
    }

    fun selectBranch(
        branchId: String,
        cachePolicy: CachePolicy = CachePolicy.CACHE_AND_NETWORK
    ) {
        // A request made while one is still loading is dropped, whichever branch id it asks for.
        if (value == ViewState.Loading) return
        setValue(ViewState.Loading)

        // A branch that is already selected is shown straight from memory with no repository call.
        if (selectedLocation?.id == branchId) {
            setValue(ViewState.ShowLocation(selectedLocation!!))
        } else {
            viewModelScope.launch {
                locationRepository.queryByBranches(listOf(branchId), null, null, cachePolicy).collect { resource ->
                    when (resource) {
                        is Resource.Success -> {
                            // Every successful emission replaces the selection, so later taps on
                            // this id hit the cached path above.
                            selectedLocation = resource.value.firstOrNull()
                            showLocation(selectedLocation)
                        }
                        is Resource.Failure -> {
                            setValue(ViewState.ShowLocationError(resource.error))
                        }
                        else -> {
                            setValue(ViewState.Loading)
                        }
                    }
                }
            }
        }
    }

    /**
     * A null location gives NoLocation instead of an empty location state.
     */
    fun showLocation(location: MapLocation?) {
        setValue(if (location != null) ViewState.ShowLocation(location) else ViewState.NoLocation)
    }

    sealed class ViewState {
        object NoLocation : ViewState()
        object Loading : ViewState()
        data class ShowLocation(val location: MapLocation) : ViewState()
        data class ShowLocationError(val error: ApiError) : ViewState()
    }
}
