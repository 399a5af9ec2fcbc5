/*
 * Submits a new delivery date for the shipment through the view model's repository and publishes
 * the answer as a redirect-date view state.
 */
package at.post.shipment.ui.viewmodel

import at.post.core.util.Resource
import at.post.shipment.api.model.Shipment
import at.post.shipment.ui.viewmodel.ShipmentRedirectDateViewModel.RedirectDateViewState
import kotlinx.coroutines.CoroutineScope
import org.threeten.bp.LocalDateTime

class ShipmentRedirectDateSubmit(
    private val shipment: Shipment,
    private val viewModel: ShipmentRedirectDateViewModel,
    private val redirectDate: LocalDateTime,
): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Without a shipment id, no request is made and a false result is shown at once.
        val shipmentId = shipment.id ?: run {
            val state = RedirectDateViewState.RedirectShipmentResult(false)
            viewModel.setValue(state)
            return
        }

        val result = viewModel.repository.redirectShipmentDate(shipmentId, redirectDate)

        // A failure and a success both map to RedirectShipmentResult, one with the error and one
        // with the value. Any other resource sets the idle state.
        val state = when (result) {
            is Resource.Failure -> RedirectDateViewState.RedirectShipmentResult(result.error)
            is Resource.Success -> RedirectDateViewState.RedirectShipmentResult(result.value)
            else -> RedirectDateViewState.RedirectDateIdle
        }
        viewModel.setValue(state)
    }
}
