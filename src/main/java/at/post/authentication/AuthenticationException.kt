/*
 * Sealed exception hierarchy for authentication failures: one subtype just wraps a cause, the
 * other also puts an error code into its message.
 */
package at.post.authentication

sealed class AuthenticationException : Exception {

    constructor(exception: Exception) : super(exception)
    constructor(message: String, exception: Exception) : super(message, exception)

    class WrappedException(exception: Exception) : AuthenticationException(exception)

    class GenericErrorException(errorCode: String, exception: Exception) : AuthenticationException(
        message = "generic error code: $errorCode",
        exception = exception
    )
}
