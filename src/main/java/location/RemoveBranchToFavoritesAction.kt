/*
 * Writes the view model's current favorite-branch list to preferences, so the branch must be
 * removed from it beforehand.
 */
package location

import at.post.location.viewmodel.BranchViewModel

class RemoveBranchToFavoritesAction(
    private val viewModel: BranchViewModel
) {
    suspend fun removeBranchToFavorites() {
        viewModel.preferences.favoriteBranches().set(viewModel.favoriteBranches)
    }
}
