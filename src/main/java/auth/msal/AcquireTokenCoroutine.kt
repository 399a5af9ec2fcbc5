/*
 * Wraps the callback-based interactive token request in a suspending function: the coroutine
 * suspends and its continuation goes to the callback from createAuthenticationCallback, with false
 * where the silent variant passes true.
 */
package auth.msal

import android.app.Activity
import app.logging.PagLogger
import at.post.user.authentication.MSALAuthenticationService
import com.microsoft.identity.client.IAuthenticationResult
import com.microsoft.identity.client.ISingleAccountPublicClientApplication
import kotlin.coroutines.suspendCoroutine

suspend fun ISingleAccountPublicClientApplication.acquireToken(host: Activity, authService: MSALAuthenticationService): IAuthenticationResult? {
    return suspendCoroutine { cont ->
        PagLogger.logError("acquire token from ${host::class.java}", null)
        // Three arguments select the receiver's member acquireToken, not this two-argument
        // extension.
        acquireToken(
                host,
                MSALAuthenticationService.SIGN_IN_SCOPES,
                MSALAuthenticationService.createAuthenticationCallback(authService, false, cont))
    }
}
