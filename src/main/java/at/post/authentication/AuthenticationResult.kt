/*
 * Outcome of sign-in or registration: a header with access token, or Unavailable.
 */
package at.post.authentication

sealed class AuthenticationResult {
    data class Success(
        val authorizationHeader: String,
        val accessToken: String,
    ) : AuthenticationResult()

    object Unavailable : AuthenticationResult()
}
