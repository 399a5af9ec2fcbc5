/*
 * Redirects a shipment to the chosen location id, either as the alternative location or as the
 * normal one. The repository's answer is posted to the redirect-location view model.
 */
package at.post.shipment.ui.viewmodel

import at.post.core.util.Resource
import at.post.shipment.api.model.Shipment
import at.post.shipment.ui.viewmodel.ShipmentRedirectLocationViewModel.RedirectLocationViewState
import kotlinx.coroutines.CoroutineScope

class ShipmentRedirectLocationSubmit(
    private val viewModel: ShipmentRedirectLocationViewModel,
    private val shipment: Shipment,
    private val useAlternative: Boolean,
    private val locationId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A shipment without an id gets a false RedirectResult and never reaches the repository.
        val shipmentId = shipment.id ?: run {
            viewModel.setValue(RedirectLocationViewState.RedirectResult(false))
            return
        }
        // Only useAlternative decides which repository call runs, and both calls take the same
        // shipment and location ids.
        val result = if (useAlternative) {
            viewModel.shipmentRepository.redirectToAlternativeLocation(
                shipmentId,
                locationId,
            )
        } else {
            viewModel.shipmentRepository.redirectToLocation(
                shipmentId,
                locationId,
            )
        }

        // A failure carries its error and a success its value. Any other resource returns the
        // screen to RedirectLocationIdle.
        val state = when (result) {
            is Resource.Failure ->
                RedirectLocationViewState.RedirectResult(result.error)
            is Resource.Success ->
                RedirectLocationViewState.RedirectResult(result.value)
            else ->
                RedirectLocationViewState.RedirectLocationIdle
        }
        viewModel.setValue(state)
    }
}
