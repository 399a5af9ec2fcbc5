/*
 * Wraps a Retrofit call so that its response type becomes ApiResult. The request, its state,
 * cancellation and timeout come straight from the wrapped call. enqueue runs the wrapped call and
 * hands its outcome to the caller through a ResultCallback that is given this call. execute
 * throws, so only enqueue works.
 */
package app.network

import okhttp3.Request
import okhttp3.ResponseBody
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response

/**
 * A call whose outcome is always an [ApiResult]: HTTP errors and failures are handed on as results, never thrown.
 */
class ResultCall<T : Any, E : Any>(
    private val delegate: Call<T>,
    val errorBodyConverter: Converter<ResponseBody, E>
) : Call<ApiResult<T?, E?>> {

    override fun enqueue(callback: Callback<ApiResult<T?, E?>>) = delegate.enqueue(ResultCallback(callback, this))

    override fun execute(): Response<ApiResult<T?, E?>> =
        throw UnsupportedOperationException("ResultCall doesn't support execute")

    /**
     * A Retrofit call runs only once, so a copy wraps a clone of the wrapped call and keeps the
     * same error converter.
     */
    override fun clone(): Call<ApiResult<T?, E?>> = ResultCall(delegate.clone(), errorBodyConverter)

    override fun isExecuted(): Boolean = delegate.isExecuted

    override fun cancel() = delegate.cancel()

    override fun isCanceled(): Boolean = delegate.isCanceled

    override fun request(): Request = delegate.request()

    override fun timeout(): Timeout = delegate.timeout()
}
