package at.post.authentication

/**
 * A screen that signs the user in, or reacts to the sign-in, through its [authenticationHandler].
 */
interface AuthenticationHost {
    val authenticationHandler: AuthenticationHandler
}
