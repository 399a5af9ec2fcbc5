/*
 * Reads the stored active-collection-service flag, keeps it on the detail view model and publishes
 * it as a CollectionServiceInfo state.
 */
package at.post.shipment.ui.viewmodel

import at.post.shipment.ui.viewmodel.ShipmentDetailViewModel.ViewState
import kotlinx.coroutines.CoroutineScope

class ShipmentDetailHasActiveCollectionService(private val viewModel: ShipmentDetailViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val value = viewModel.preferences.hasActiveCollectionService.get()
        // A null preference counts as false, so only a stored true turns the flag on.
        viewModel.hasActiveCollectionService = value == true
        val viewState = ViewState.CollectionServiceInfo(viewModel.hasActiveCollectionService)
        viewModel.setValue(viewState)
    }
}
