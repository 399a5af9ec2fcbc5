/*
 * Under the handler's mutex, reads whether the user is logged in, emits Finished, then returns
 * that login flag.
 */
package at.post.authentication

import at.post.authentication.AuthenticationHandler.AuthEvent.Finished
import kotlinx.coroutines.sync.withLock

@Suppress("unused")
private suspend fun AuthenticationHandler.abortSignInSuspended(): Boolean? =
    mutex.withLock {
        val isLoggedIn = authenticationService.isLoggedIn()
        eventSource.emit(Finished)
        isLoggedIn
    }
