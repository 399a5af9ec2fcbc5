package app.api

import app.deeplink2.AppLinkConfig
import okhttp3.OkHttpClient

/**
 * The client modifier of the app-id call (AppIdApi, app.di.AppComponent): a copy of the shared client whose requests
 * carry the app's application id in the "X-App-Id" header; the shared client stays as it is.
 */
object AppIdHeaderInterceptor : (OkHttpClient) -> OkHttpClient {

    private val applicationId = AppLinkConfig.appConfigs.first { it.first == "pag+applicationId" }.second

    override fun invoke(okHttpClient: OkHttpClient): OkHttpClient =
        okHttpClient.newBuilder()
            .addInterceptor { chain -> chain.proceed(chain.request().newBuilder().header("X-App-Id", applicationId).build()) }
            .build()
}
