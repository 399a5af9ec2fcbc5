package app.intro.login

import at.post.intro.viewmodel.IntroductionViewModel

/**
 * Started by the view model when the login button is clicked.
 */
internal class OnLoginClickedCoroutine(private val viewModel: IntroductionViewModel) {
    /**
     * Suspends until the authentication handler's sign-in call returns, so the caller's coroutine
     * stays busy for the whole sign-in.
     */
    suspend operator fun invoke() {
        viewModel.authenticationHandler.signIn()
    }
}
