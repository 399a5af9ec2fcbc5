/*
 * Overwrites the User-Agent header of each outgoing request with the fixed value Android before
 * passing it down the chain.
 */
package network.interceptor

import okhttp3.Interceptor.Chain
import okhttp3.Interceptor
import okhttp3.Response

internal class UserAgentInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        chain as Chain

        val builder = chain.request().newBuilder()
        builder.header("User-Agent", "Android")

        return chain.proceed(builder.build())
    }
}
