/*
 * Adds an X-Authorization header to every request passing through this OkHttp interceptor, taking
 * the value from a user refresh on the auth service. The interceptor waits for that suspending
 * call, turns any failure into an IOException, and otherwise always lets the request proceed.
 */
package at.post.authentication

import app.observers.AuthService
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain
import java.io.IOException

class IdAustriaXAuthenticationInterceptor(private val authenticationService: AuthService) :
    Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // The cast requires OkHttp's own chain implementation; any other Chain throws
        // ClassCastException here.
        val realChain = chain as RealInterceptorChain
        val request = realChain.request().newBuilder()
        // Blocks the calling OkHttp thread until the authentication result is available
        runBlocking {
            val authenticationResult = try {
                authenticationService.refreshUser()
            } catch (exception: Exception) {
                // An IOException is the failure type OkHttp expects interceptors to throw, so the
                // caller sees a failed call.
                throw IOException(exception)
            }
            val authorizationHeader =
                (authenticationResult as? AuthenticationResult.Success)?.authorizationHeader
            // Non-success results, null headers and blank ones all leave the request unchanged, so
            // it still goes out without the header.
            if (!authorizationHeader.isNullOrBlank()) {
                request.addHeader("X-Authorization", authorizationHeader)
            }
        }
        return realChain.proceed(request.build())
    }
}
