/*
 * Adds an X-Authorization header to each request from the value that getUser on the auth service
 * returns. Unlike a refresh-based variant, it does no refresh, but failures still surface as
 * IOException and the request still proceeds when no header is available.
 */
package at.post.authentication

import app.observers.AuthService
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain
import java.io.IOException

class UserXAuthenticationInterceptor(private val authenticationService: AuthService) :
    Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // Only OkHttp's own chain passes this cast; any other Chain throws ClassCastException.
        val realChain = chain as RealInterceptorChain
        val request = realChain.request().newBuilder()
        // Blocks the calling OkHttp thread until the authentication result is available
        runBlocking {
            val authenticationResult = try {
                authenticationService.getUser()
            } catch (exception: Exception) {
                throw IOException(exception)
            }
            val authorizationHeader =
                (authenticationResult as? AuthenticationResult.Success)?.authorizationHeader
            // addHeader appends, so an X-Authorization header already on the original request
            // stays alongside this one.
            if (!authorizationHeader.isNullOrBlank()) {
                request.addHeader("X-Authorization", authorizationHeader)
            }
        }
        return realChain.proceed(request.build())
    }
}
