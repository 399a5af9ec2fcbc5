package app.client

import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import dagger.Lazy

/**
 * [okhttp3.Call.Factory] which modifies the requests before they are sent.
 *
 * In order to modify requests, the [modifier] is applied to the base [okhttp3.OkHttpClient].
 */
class ModifiedCallFactory @JvmOverloads constructor(
        private val okHttpClient: Lazy<OkHttpClient>,
        private val modifier: (OkHttpClient) -> OkHttpClient = { it }
) : Call.Factory {
    // The modifier runs on every call, so it must be cheap and deterministic; the default returns
    // the base client unchanged.
    override fun newCall(request: Request): Call {
        // The client is fetched lazily at each call rather than held, so changes to the provided
        // client take effect on the next request.
        return modifier(okHttpClient.get()).newCall(request)
    }
}
