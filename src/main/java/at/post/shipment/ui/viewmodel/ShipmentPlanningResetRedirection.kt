/*
 * Resets the redirection option that is selected on the shipment and reports the outcome to the
 * planning view model. Options are checked in a fixed order: custom delivery day, neighbor, parcel
 * locker, place, then post office. Only the first selected option is reset. If none is selected,
 * it sets PlanningIdle and makes no repository call.
 */
package at.post.shipment.ui.viewmodel

import at.post.core.util.Resource
import at.post.shipment.api.model.Shipment
import at.post.shipment.ui.viewmodel.ShipmentPlanningViewModel.PlanningViewState
import kotlinx.coroutines.CoroutineScope

class ShipmentPlanningResetRedirection(
    private val shipment: Shipment,
    private val viewModel: ShipmentPlanningViewModel,
    private val shipmentId: String,
): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null packageRedirection fails every check and falls through to the else branch.
        val result = when {
            shipment.packageRedirection?.customDeliveryDay?.isSelected == true -> {
                viewModel.repository.resetCustomDeliveryDay(shipmentId)
            }
            shipment.packageRedirection?.neighbor?.isSelected == true -> {
                viewModel.repository.resetNeighbor(shipmentId)
            }
            shipment.packageRedirection?.parcelLocker?.isSelected == true -> {
                viewModel.repository.resetParcelLocker(shipmentId)
            }
            shipment.packageRedirection?.place?.isSelected == true -> {
                viewModel.repository.resetPlace(shipmentId)
            }
            shipment.packageRedirection?.postOffice?.isSelected == true -> {
                viewModel.repository.resetPostOffice(shipmentId)
            }
            else -> {
                val state = PlanningViewState.PlanningIdle
                viewModel.setValue(state)
                // Returning early keeps a result state from following the idle one.
                return
            }
        }

        // A failure reports false with its error, and a success passes its value as the flag. Any
        // other resource leaves the screen idle.
        val state = when (result) {
            is Resource.Failure -> PlanningViewState.ResetShipmentResult(false, result.error)
            is Resource.Success -> PlanningViewState.ResetShipmentResult(result.value, null)
            else -> PlanningViewState.PlanningIdle
        }
        viewModel.setValue(state)
    }
}
