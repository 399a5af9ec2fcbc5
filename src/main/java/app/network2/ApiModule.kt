/*
 * Builds the network stack by hand. One function assembles an OkHttpClient with fixed timeouts and
 * an ordered interceptor chain. Another assembles a Retrofit instance with a Moshi converter, the
 * backend base URL and a ModifiedCallFactory wrapped around an OkHttpClientProvider. The public
 * provide functions either return the client or create one API interface from a fresh Retrofit.
 */
package app.network2

import android.content.Context
import app.account.api.IdentificationApi
import app.client.ModifiedCallFactory
import at.post.authentication.AuthenticationInterceptor
import at.post.authentication.IdAustriaXAuthenticationInterceptor
import at.post.network.api.interceptor.AnalyticsInterceptor
import ecommerce.OrderApi as EcommerceApi
import java.util.concurrent.TimeUnit
import retrofit2.Retrofit
import app.network.BackendUrl
import app.network.a
import retrofit2.converter.moshi.MoshiConverterFactory
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import order.api.OrderDocumentApi
import network.interceptor.AcceptLanguageInterceptor
import network.interceptor.GzipInterceptor
import network.interceptor.UserAgentInterceptor
import provider.OkHttpClientProvider

internal object ApiModule {

    /**
     * GzipInterceptor is inserted here between the authentication interceptors and the analytics
     * one. OkHttp runs application interceptors in the order they are added, so this position
     * decides which headers and body each later interceptor sees.
     */
    fun provideOkHttpClient(
        context: Context,
        acceptLanguageInterceptor: AcceptLanguageInterceptor,
        authenticationInterceptor: AuthenticationInterceptor,
        xAuthenticationInterceptor: IdAustriaXAuthenticationInterceptor,
        analyticsInterceptor: AnalyticsInterceptor,
        userAgentInterceptor: UserAgentInterceptor,
    ): OkHttpClient = createOkHttpClient(
        context,
        acceptLanguageInterceptor,
        authenticationInterceptor,
        xAuthenticationInterceptor,
        GzipInterceptor,
        analyticsInterceptor,
        userAgentInterceptor,
    )

    /**
     * The e-commerce, document and identification APIs share the same Retrofit setup. Each call
     * builds a separate Retrofit instance.
     */
    fun provideEcommerceApi(
        okHttpClient: OkHttpClientProvider,
        moshiConverterFactory: MoshiConverterFactory,
    ): EcommerceApi = provideRetrofit(okHttpClient, moshiConverterFactory).create(EcommerceApi::class.java)

    /** The parcel-stamp PDFs of the orders (app.download.PdfDownloadRepositoryImpl). */
    fun provideOrderDocumentApi(okHttpClient: OkHttpClientProvider, moshiConverterFactory: MoshiConverterFactory): OrderDocumentApi =
        provideRetrofit(okHttpClient, moshiConverterFactory).create(OrderDocumentApi::class.java)

    fun provideVerificationApi(
        okHttpClient: OkHttpClientProvider,
        moshiConverterFactory: MoshiConverterFactory,
    ): IdentificationApi =
        provideRetrofit(okHttpClient, moshiConverterFactory).create(IdentificationApi::class.java)

    /**
     * Requests go through ModifiedCallFactory built from the provider rather than directly through
     * an OkHttpClient. Relative endpoint paths resolve against the base URL, which ends in a
     * slash.
     */
    private fun provideRetrofit(
        okHttpClient: OkHttpClientProvider,
        moshiConverterFactory: MoshiConverterFactory,
    ): Retrofit = Retrofit.Builder()
        .addConverterFactory(moshiConverterFactory)
        .a()
        .baseUrl(BackendUrl.of("https://api.example/bff/"))
        .callFactory(ModifiedCallFactory(okHttpClient))
        .build()

    // Connect, read and write timeouts are all 45 seconds; interceptors run in the given order.
    private fun createOkHttpClient(
        context: Context,
        vararg interceptors: Interceptor,
    ): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(45, TimeUnit.SECONDS)
        .readTimeout(45, TimeUnit.SECONDS)
        .writeTimeout(45, TimeUnit.SECONDS)
        .apply { interceptors.forEach { addInterceptor(it) } }
        .build()
}
