/*
 * Maps each location-query result to a view state. A failure shows its error, a success shows the
 * first location of the set, and any other resource shows NoLocation.
 */
package at.post.shipment.ui.viewmodel

import errors.ApiError
import at.post.core.util.Resource
import at.post.location.map.model.MapLocation
import at.post.shipment.ui.viewmodel.ShipmentLocationViewModel.ViewState
import kotlinx.coroutines.flow.FlowCollector

class ShipmentLocationSearchCollector(
    private val viewModel: ShipmentLocationViewModel,
) : FlowCollector<Resource<Set<MapLocation>>> {
    override suspend fun emit(value: Resource<Set<MapLocation>>) {
        val state = when (value) {
            is Resource.Failure ->
                ViewState.ShowLocationError(value.error)
            is Resource.Success -> {
                // An empty set gives an error state with a default ApiError. Only a found location
                // is stored as selectedLocation, before it is shown.
                value.value.firstOrNull()?.let {
                    viewModel.selectedLocation = it
                    ViewState.ShowLocation(it)
                } ?: ViewState.ShowLocationError(ApiError())
            }
            else -> ViewState.NoLocation
        }
        viewModel.setValue(state)
    }
}
