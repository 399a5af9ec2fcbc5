/*
 * Fetches the active collection services from the view model's repository and publishes exactly
 * one ViewState for the result. On success, activeServices and the preference flag are stored
 * before the state is assigned, so observers reacting to ShowMyActiveCollectionServices already
 * see them. Failure gives ShowErrors, and any other Resource gives Empty.
 */
package at.post.ecommerce.viewmodel

import at.post.core.util.Resource
import at.post.ecommerce.api.model.EcoErrorResponse

/** continuation for [CollectionServiceViewModel.getMyActiveCollectionServices] */
internal class LoadMyActiveCollectionServicesContinuation(
    private val viewModel: CollectionServiceViewModel
) {
    suspend operator fun invoke() {
        when (val resource = viewModel.repository.getActiveCollectionServices()) {
            is Resource.Success -> {
                viewModel.activeServices = resource.value
                // True only when at least one service is returned; an empty list stores false.
                viewModel.preferences.hasActiveCollectionService
                    .set(resource.value.activeCollectionServices.isNotEmpty())
                viewModel.value = CollectionServiceViewModel.ViewState.ShowMyActiveCollectionServices(
                    resource.value
                )
            }
            is Resource.Failure -> {
                viewModel.value = CollectionServiceViewModel.ViewState.ShowErrors(
                    resource.error, resource.errorResponse as? EcoErrorResponse
                )
            }
            else -> viewModel.value = CollectionServiceViewModel.ViewState.Empty
        }
    }
}
