package provider

import dagger.Lazy
import okhttp3.OkHttpClient

/** The HTTP client that an API's calls go through, created on the first call (app.network2.ApiModule). */
typealias OkHttpClientProvider = Lazy<OkHttpClient>
