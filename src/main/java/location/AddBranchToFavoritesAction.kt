/*
 * Saves the view model's current favorite-branch list to preferences, so the branch must already
 * be in that list.
 */
package location

import at.post.location.viewmodel.BranchViewModel

class AddBranchToFavoritesAction(
    private val viewModel: BranchViewModel
) {
    suspend fun addBranchToFavorites() {
        viewModel.preferences.favoriteBranches().set(viewModel.favoriteBranches)
    }
}
