/*
 * Suspends the coroutine while a silent token request runs, giving the continuation to the
 * callback from createAuthenticationCallback with true as its flag.
 */
package auth.msal

import at.post.user.authentication.MSALAuthenticationService
import app.logging.PagLogger
import com.microsoft.identity.client.IAuthenticationResult
import com.microsoft.identity.client.ISingleAccountPublicClientApplication
import kotlin.coroutines.suspendCoroutine

suspend fun ISingleAccountPublicClientApplication.silentSignIn(scopes: Array<String>, authService: MSALAuthenticationService): IAuthenticationResult? {
    return suspendCoroutine { cont ->
        PagLogger.logError("silent sign in", null)
        acquireTokenSilentAsync(
                scopes,
                configuration.defaultAuthority.authorityURL.toString(),
                MSALAuthenticationService.createAuthenticationCallback(authService, true, cont))
    }
}
