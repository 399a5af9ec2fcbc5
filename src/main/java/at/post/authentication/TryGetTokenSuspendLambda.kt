/*
 * Obtains a token by signing in, falling back to registration when sign-in reports Unavailable,
 * and reports the outcome as an event. A Success that leaves the handler without LoggedIn state
 * emits Cancelled and sets LoggedOut; any other result emits Finished.
 */
package at.post.authentication

import app.logging.PagLogger
import at.post.authentication.AuthenticationException.GenericErrorException
import at.post.authentication.AuthenticationException.WrappedException
import at.post.authentication.AuthenticationHandler.AuthEvent.Cancelled
import at.post.authentication.AuthenticationHandler.AuthEvent.Finished
import at.post.authentication.AuthenticationHandler.AuthEvent.Refreshed
import at.post.authentication.AuthenticationHandler.AuthState.LoggedIn
import at.post.authentication.AuthenticationHandler.AuthState.LoggedOut
import at.post.authentication.AuthenticationResult.Success
import at.post.authentication.AuthenticationResult.Unavailable

@Suppress("unused")
suspend fun AuthenticationHandler.tryGetToken() {
    try {
        var result = authenticationService.signIn()
        PagLogger.logError("get token result ${result?.javaClass?.simpleName}", null)

        // Only Unavailable triggers register; a null result goes straight to
        // handleAuthenticationResult.
        if (result == Unavailable) {
            result = authenticationService.register()
        }

        handleAuthenticationResult(result)

        if (result is Success) {
            // Checked after handleAuthenticationResult, so it sees the state that call left.
            if (currentAuthState !is LoggedIn) {
                PagLogger.logError("couldn't get user data", null)
                eventSource.emit(Cancelled)
                updateAuthState(LoggedOut)
                return
            }
        }

        eventSource.emit(Finished)
    } catch (e: WrappedException) {
        eventSource.emit(Refreshed)
    } catch (e: GenericErrorException) {
        eventSource.emit(Cancelled)
    }
}
