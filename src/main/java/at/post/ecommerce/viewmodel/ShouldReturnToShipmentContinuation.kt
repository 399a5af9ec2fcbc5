package at.post.ecommerce.viewmodel

/** continuation for [CollectionServiceViewModel.shouldReturnToShipment]
 *
 * reads the stored return-to-shipment flag and publishes it.
 */
internal class ShouldReturnToShipmentContinuation(
    private val viewModel: CollectionServiceViewModel
) {
    suspend operator fun invoke() {
        // A missing stored value counts as false.
        viewModel.returnToShipment = viewModel.preferences.redirectToShipment.get() == true
        viewModel.value = CollectionServiceViewModel.ViewState
            .ShowCanReturnToShipment(viewModel.returnToShipment)
    }
}
