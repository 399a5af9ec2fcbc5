/*
 * Invoking it starts sign-in through the view model's authentication handler.
 */
package app.profile.coroutines

import at.post.profile.viewmodel.ProfileViewModel

class LoginClickedCoroutine(
    private val viewModel: ProfileViewModel
) {
    suspend operator fun invoke() {
        viewModel.authenticationHandler.signIn()
    }
}
