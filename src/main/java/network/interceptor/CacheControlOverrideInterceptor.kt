package network.interceptor

import okhttp3.Interceptor.Chain
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response
import java.util.concurrent.TimeUnit

// Replaces the server's caching headers so that responses may be cached for ten days.
internal object CacheControlOverrideInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        chain as Chain

        // The request goes out unchanged; only the response headers are rewritten afterwards.
        val originalResponse = chain.proceed(chain.request())
        // Ten days is 864000 seconds, so the header becomes "max-age=864000".
        val customCacheControl = CacheControl.Builder()
            .maxAge(10, TimeUnit.DAYS)
            .build()

        return originalResponse.newBuilder()
            .removeHeader("Pragma")
            .removeHeader("Cache-Control")
            .header("Cache-Control", customCacheControl.toString())
            .build()
    }
}
