package network.interceptor

import coroutines.runBlocking
import http.InterceptorChain
import language.LanguagesProvider
import okhttp3.Interceptor
import okhttp3.Response
import request.HttpRequest

internal class AcceptLanguageInterceptor(
    private val languagesProvider: LanguagesProvider
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // The cast throws ClassCastException for any chain that is not an InterceptorChain.
        chain as InterceptorChain

        val builder = HttpRequest.Builder(chain.request)
        // The interceptor runs synchronously, so the header is set while blocking.
        runBlocking {
            // Only the first preferred language is sent; first() throws if the provider returns an
            // empty list.
            builder.header("Accept-Language", languagesProvider.preferredLanguages().first().toLanguageTag())
        }

        return chain.proceed(builder.build())
    }
}
