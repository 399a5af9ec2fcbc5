/*
 * Runs one redirect of a shipment to a neighbor as a suspending function object. It builds a
 * Neighbor from the five entered fields and stores it in preferences and on the view model. It
 * then sends the same fields to the repository and publishes the result through setValue.
 */
package at.post.shipment.ui.viewmodel

import at.post.core.util.Resource
import at.post.shipment.api.model.Neighbor
import at.post.shipment.api.model.Shipment
import at.post.shipment.ui.viewmodel.ShipmentRedirectNeighborViewModel.RedirectResult as RedirectNeighborViewState
import kotlinx.coroutines.CoroutineScope

class RedirectShipmentToNeighborContinuation(
    private val firstName: String,
    private val lastName: String,
    private val streetAndHouseNumber: String,
    private val floor: String,
    private val postCode: String,
    private val viewModel: ShipmentRedirectNeighborViewModel,
    private val shipment: Shipment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val neighbor = Neighbor(firstName, lastName, streetAndHouseNumber, floor, postCode)
        // Remember the entered neighbor for the next redirection
        viewModel.preferences.neighbor.set(neighbor)
        viewModel.neighbor = neighbor

        val id = shipment.id
        if (id == null) {
            viewModel.setValue(RedirectNeighborViewState.RedirectShipmentResult(false))
            return
        }

        val resource = viewModel.repository.redirectShipmentNeighbor(
            id,
            firstName,
            lastName,
            streetAndHouseNumber,
            floor,
            postCode
        )
        // Any Resource other than Success or Failure maps to Loading rather than to a result.
        viewModel.setValue(
            when (resource) {
                is Resource.Success -> RedirectNeighborViewState.RedirectShipmentResult(resource.value)
                is Resource.Failure -> RedirectNeighborViewState.RedirectShipmentResult(resource.error)
                else -> RedirectNeighborViewState.Loading
            }
        )
    }
}
