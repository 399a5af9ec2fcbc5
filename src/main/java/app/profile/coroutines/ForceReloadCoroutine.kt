/*
 * Invoking it forces the view model's authentication handler to refresh user data.
 */
package app.profile.coroutines

import at.post.profile.viewmodel.ProfileViewModel

class ForceReloadCoroutine(
    private val viewModel: ProfileViewModel
) {
    suspend operator fun invoke() {
        viewModel.authenticationHandler.forceUserDataRefresh()
    }
}
