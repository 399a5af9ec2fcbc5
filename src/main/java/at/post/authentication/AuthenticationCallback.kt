package at.post.authentication

/**
 * Hears the outcome of each sign-in and each sign-out that [AuthenticationHandler] makes.
 */
interface AuthenticationCallback {
    suspend fun handleAuthentication(signInResult: AuthenticationHandler.SignInResult)
}
