/*
 * Returns a copy of the given OkHttpClient whose interceptor chain starts with the ETag
 * interceptor, so it runs before the others.
 */
package app.etag

import at.post.network.api.interceptor.ETagInterceptor
import okhttp3.OkHttpClient

internal class AddETagInterceptor(
    val interceptor: ETagInterceptor
) : (OkHttpClient) -> OkHttpClient {

    override fun invoke(okHttpClient: OkHttpClient) =
        okHttpClient.newBuilder()
            .apply { interceptors().add(0, interceptor) }
            .build()
}
