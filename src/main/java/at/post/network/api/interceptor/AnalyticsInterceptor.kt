/*
 * Passes the X-Operation-Id header of unusual responses to the analytics tracker once the request
 * has returned, and hands back the response unchanged.
 */
package at.post.network.api.interceptor

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain
import analytics.AnalyticsTracker

internal class AnalyticsInterceptor(private val analytics: AnalyticsTracker) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        chain as RealInterceptorChain

        val response = chain.proceed(chain.request())

        // Only these three codes are exempt, so a 201 or any error is tracked.
        if (response.code !in setOf(200, 304, 204)) {
            response.headers["X-Operation-Id"]?.let(analytics::trackBackendResponse)
        }

        return response
    }

}
