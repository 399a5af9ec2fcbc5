/*
 * Loads the ids of stored favorite branches, queries their locations and publishes them as part of
 * a Loaded state. search adds the stored ids to the view model's favoriteIds set and returns early
 * when that set is empty. Each successful emission replaces favoriteBranches.
 */
package at.post.location.viewmodel

import errors.ApiError
import app.cache.policy.CachePolicy
import at.post.core.util.Resource
import at.post.location.map.model.MapLocation
import at.post.location.viewmodel.BranchViewModel.Mode as FilterMode
import at.post.location.viewmodel.BranchViewModel.ViewState
import kotlinx.coroutines.flow.FlowCollector

class FavoriteBranchesSearcher(
    private val viewModel: BranchViewModel,
    private val filterMode: FilterMode,
    private val searchRequest: CachePolicy?
) {
    suspend fun search() {
        // Ids are added to the existing set without clearing it first, so ids from earlier calls
        // remain part of the query.
        viewModel.favoritesPreference.get().fetch()?.let { viewModel.favoriteIds.addAll(it) }
        if (viewModel.favoriteIds.isEmpty()) {
            return
        }
        // Without a cache policy from the caller, CACHE_AND_NETWORK is used.
        viewModel.branchRepository.queryByBranches(
            viewModel.favoriteIds.toList(),
            filterMode.storeTypes,
            null,
            searchRequest ?: CachePolicy.CACHE_AND_NETWORK
        ).collect(FavoriteBranchesResultHandler(viewModel))
    }

    private class FavoriteBranchesResultHandler(
        private val viewModel: BranchViewModel
    ) : FlowCollector<Resource<Set<MapLocation>>> {
        override suspend fun emit(value: Resource<Set<MapLocation>>) {
            if (value is Resource.Success) {
                viewModel.favoriteBranches.clear()
                viewModel.favoriteBranches.addAll(value.value)
                viewModel.updateState(
                    ViewState.Loaded(
                        viewModel.filterMode,
                        viewModel.locations,
                        viewModel.favoriteBranches
                    )
                )
            } else if (value is Resource.Failure) {
                // The failure's own error is replaced by a new ApiError, and resources that are
                // neither Success nor Failure leave the state unchanged.
                viewModel.updateState(ViewState.Error(ApiError()))
            }
        }
    }
}
