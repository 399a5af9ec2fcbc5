/*
 * Runs one redirect of a shipment to a place as a suspending function object. It first saves a
 * non-blank location on the view model and in preferences, then calls the repository and publishes
 * the outcome through the view model's setValue.
 */
package at.post.shipment.ui.viewmodel

import at.post.core.util.Resource
import at.post.shipment.api.model.Shipment
import at.post.shipment.ui.viewmodel.ShipmentRedirectPlaceViewModel.RedirectPlaceViewState
import kotlinx.coroutines.CoroutineScope

class RedirectShipmentPlaceContinuation(
    private val location: String,
    private val viewModel: ShipmentRedirectPlaceViewModel,
    private val shipment: Shipment,
    private val shipmentIdentifier: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Only a non-blank location is remembered for the next redirection
        if (location.isNotBlank()) {
            viewModel.place = location
            viewModel.preferences.otherLocation.set(location)
        }

        val id = shipment.id
        // Without an id no repository request is made; a failed result is published at once, after
        // the location has already been saved.
        if (id == null) {
            viewModel.setValue(RedirectPlaceViewState.RedirectShipmentResult(false))
            return
        }

        val resource = viewModel.repository.redirectShipmentPlace(id, shipmentIdentifier, location)
        // Success passes the repository value and Failure its error; any other Resource resets the
        // screen to the idle state.
        viewModel.setValue(
            when (resource) {
                is Resource.Success -> RedirectPlaceViewState.RedirectShipmentResult(resource.value)
                is Resource.Failure -> RedirectPlaceViewState.RedirectShipmentResult(resource.error)
                else -> RedirectPlaceViewState.RedirectPlaceIdle
            }
        )
    }
}
