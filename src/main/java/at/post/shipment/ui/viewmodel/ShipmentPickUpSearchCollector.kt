/*
 * Turns each pick-up query result into a view state and pushes it to the view model. A success
 * shows the whole location set, a failure shows its error, and any other resource shows Loading.
 */
package at.post.shipment.ui.viewmodel

import at.post.core.util.Resource
import at.post.location.map.model.MapLocation
import at.post.shipment.ui.viewmodel.ShipmentPickUpViewModel.ViewState
import kotlinx.coroutines.flow.FlowCollector

class ShipmentPickUpSearchCollector(private val viewModel: ShipmentPickUpViewModel): FlowCollector<Resource<Set<MapLocation>>> {
    override suspend fun emit(value: Resource<Set<MapLocation>>) {
        val viewState = when (value) {
            is Resource.Success -> ViewState.ShowLocations(value.value)
            is Resource.Failure -> ViewState.ShowLocationError(value.error)
            else -> ViewState.Loading
        }
        viewModel.setValue(viewState)
    }
}
