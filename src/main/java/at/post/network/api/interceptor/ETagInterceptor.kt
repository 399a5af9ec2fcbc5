/*
 * Sends the last known ETag as If-None-Match and keeps the ETag of each successful response in
 * memory and in subclass storage.
 */
package at.post.network.api.interceptor

import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain
import util.ObservableLazy

internal abstract class ETagInterceptor : Interceptor {

    /**
     * runBlocking bridges the suspend storage read into OkHttp's synchronous interceptor call.
     */
    private var cachedETag by ObservableLazy { runBlocking { getCachedETag() } }

    abstract suspend fun getCachedETag(): String?

    abstract suspend fun storeCachedETag(eTag: String): Unit

    override fun intercept(chain: Interceptor.Chain): Response {
        chain as RealInterceptorChain

        val originalRequest = chain.request()

        val request = originalRequest.newBuilder().apply {
            cachedETag?.let { header("If-None-Match", it) }
        }.build()

        val response = chain.proceed(request)

        // isSuccessful covers only 2xx codes, so a 304 leaves the stored ETag as it is.
        if (response.isSuccessful) {
            response.headers["ETag"]?.let { eTag ->
                this.cachedETag = eTag
                runBlocking { storeCachedETag(eTag) }
            }
        }

        return response
    }

}
