package app.profile.coroutines

import at.post.profile.viewmodel.ProfileViewModel

class LogoutClickedCoroutine(
    private val viewModel: ProfileViewModel
) {
    suspend operator fun invoke() {
        // Signs out first, then clears the stored address, neighbor and map locations.
        viewModel.authenticationHandler.signOut()
        viewModel.authenticationPreferences.userAddress().set(null)
        viewModel.settings.neighbor().set(null)
        viewModel.settings.mapLocation().set(null)
        viewModel.settings.savedMapLocation().set(null)
    }
}
