package network.interceptor

import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor.Chain
import languages.LanguagesProvider
import okhttp3.Interceptor
import okhttp3.Response

internal class AcceptLanguageInterceptor(
    private val languagesProvider: LanguagesProvider
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // The cast throws ClassCastException for any chain that is not an Chain.
        chain as Chain

        val builder = chain.request().newBuilder()
        // The interceptor runs synchronously, so the header is set while blocking.
        runBlocking {
            // Only the first preferred language is sent; first() throws if the provider returns an
            // empty list.
            builder.header("Accept-Language", languagesProvider.preferredLanguages().first().toLanguageTag())
        }

        return chain.proceed(builder.build())
    }
}
