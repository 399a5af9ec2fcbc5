/*
 * Sets Accept-Encoding to gzip on each request. A response that has a body and a Content-Encoding
 * of exactly gzip gets that body replaced by one read through a GzipSource. Every other response
 * is returned as it came.
 */
package network.interceptor

import okhttp3.Interceptor.Chain
import okhttp3.internal.http.RealResponseBody
import okhttp3.Interceptor
import okhttp3.Response
import okio.GzipSource
import okio.buffer

// Asks for gzip explicitly and decompresses gzip-encoded bodies itself.
internal object GzipInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        chain as Chain

        val builder = chain.request().newBuilder()
        builder.header("Accept-Encoding", "gzip")

        return chain.proceed(builder.build()).let { response: Response ->
            val responseBody = response.body
            val contentEncoding = response.headers["Content-Encoding"]

            // The exact string match means a missing encoding or a list such as "gzip, br" leaves
            // the body as sent.
            if (responseBody == null ||
                !(contentEncoding == "gzip")
            ) {

                response
            } else {
                val gzipSource =
                    GzipSource(
                        responseBody.source()
                    )

                // A length of -1 marks the decoded size as unknown, since the compressed length no
                // longer applies.
                val decompressedResponseBody = RealResponseBody(
                    responseBody.contentType().toString(),
                    -1L,
                    gzipSource.buffer()
                )

                response.newBuilder()
                    .headers(
                        response.headers.newBuilder().build()
                    )
                    .body(decompressedResponseBody)
                    .build()
            }
        }
    }
}
