package app.profile.coroutines

import at.post.profile.viewmodel.ProfileViewModel

class LogoutClickedCoroutine(
    private val viewModel: ProfileViewModel
) {
    suspend operator fun invoke() {
        // Signs out first, then clears the stored collection address, neighbor and last used branch and pickup station.
        viewModel.authenticationHandler.signOut()
        viewModel.ecommercePreferences.lastBookedCollectionAddress.set(null)
        viewModel.shipmentPreferences.neighbor.set(null)
        viewModel.shipmentPreferences.lastUsedPostBranch.set(null)
        viewModel.shipmentPreferences.lastUsedPickupStation.set(null)
    }
}
