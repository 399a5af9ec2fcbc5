package at.post.authentication

/**
 * A screen that signs the user in, or reacts to the sign-in, through its [AuthenticationNoNetworkCallback.authenticationHandler],
 * and retries the sign-in from the no network screen.
 */
typealias AuthenticationHost = AuthenticationNoNetworkCallback
