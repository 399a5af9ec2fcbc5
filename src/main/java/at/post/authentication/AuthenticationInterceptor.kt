/*
 * OkHttp interceptor that signs in before each request and adds the Authorization header when
 * sign-in gives Success with a non-blank header. For any other result the request goes on
 * unchanged.
 */
package at.post.authentication

import app.observers.AuthService
import java.io.IOException
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

class AuthenticationInterceptor(
    private val authenticationService: AuthService
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response =
        chain
            .request()
            .let { request ->

                val builder = request.newBuilder()

                // runBlocking blocks the OkHttp calling thread until signIn returns.
                runBlocking {
                    try {
                        authenticationService.signIn()
                    } catch (e: Exception) {
                        // Any sign-in failure is rethrown as IOException, the exception type
                        // OkHttp calls use to report failures.
                        throw IOException(e)
                    }
                }
                    .let { result -> (result as? AuthenticationResult.Success)?.authorizationHeader }
                    ?.takeUnless { it.isBlank() }
                    ?.also { authHeader ->
                        builder.header("Authorization", authHeader)
                    }

                // Runs for every non-throwing sign-in result, with or without the header.
                chain.proceed(builder.build())
            }
}
