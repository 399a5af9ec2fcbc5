/*
 * Bridges MSAL's callback interface to a suspended coroutine. Success resumes the continuation
 * with the result and cancel resumes it with null. Errors resume it with a mapped exception, or
 * with null when nothing is mapped. When UI-required errors are allowed, such an error instead
 * retries through the service's acquireToken.
 */
package at.post.user.authentication

import app.logging.PagLogger
import com.microsoft.identity.client.AuthenticationCallback
import com.microsoft.identity.client.IAuthenticationResult
import com.microsoft.identity.client.exception.MsalException
import com.microsoft.identity.client.exception.MsalUiRequiredException
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class MsalAuthCallback(

    private val continuation: Continuation<IAuthenticationResult?>,
    private val allowUiRequired: Boolean,
    private val service: MSALAuthenticationService

) : AuthenticationCallback {

    override fun onCancel() {

        continuation.resume(null)
    }

    override fun onError(exception: MsalException) {

        PagLogger.logError("msal error ${exception.errorCode}", exception)

        // Only a UI-required error with allowUiRequired set triggers the retry, launched in the
        // service's scope. Its result or its thrown exception resumes the same continuation.
        if (allowUiRequired && exception is MsalUiRequiredException) {

            service.handlerScope.launch {

                try {
                    continuation.resume(service.acquireToken())
                } catch (e: Exception) {
                    continuation.resumeWithException(e)
                }
            }

        }
        else {

            // If mapException returns null, the caller gets a null result instead of an exception.
            MSALAuthenticationService.mapException(exception)?.let {

                continuation.resumeWithException(it)

            } ?: continuation.resume(null)
        }
    }

    override fun onSuccess(authenticationResult: IAuthenticationResult) {

        continuation.resume(authenticationResult)
    }



}
