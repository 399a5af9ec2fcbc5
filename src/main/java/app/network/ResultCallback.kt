/*
 * Turns every Retrofit outcome into an ApiResult and always reports it to the wrapped callback as
 * a successful Response from resultCall, so callers never see onFailure. 2xx responses become
 * Success; other codes become ApiError when the error body converts, else UnknownError.
 * IOException failures become NetworkError, and other throwables become UnknownError with code -1.
 */
package app.network

import java.io.IOException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The Callback for the [ResultCall] to hide the retrofit response.
 */
class ResultCallback<T : Any, E : Any>(
    private val callback: Callback<ApiResult<T?, E?>>,
    private val resultCall: ResultCall<T, E>
) : Callback<T> {

    override fun onResponse(call: Call<T>, response: Response<T>) {
        val body = response.body()
        val code = response.code()
        val error = response.errorBody()

        val apiResult: ApiResult<T?, E?> =
            if (response.isSuccessful) {
                if (body != null) {
                    ApiResult.Success(body, code)
                } else {
                    ApiResult.Success(null, code) // T is specified as nullable
                }
            } else {
                // any http code outside 2xx
                if (error != null) {
                    val contentLength = error.contentLength()
                    // An empty error body (length 0) skips conversion and gives UnknownError,
                    // while an unknown length of -1 still attempts it.
                    val errorBody = if (contentLength == 0L) null else error
                    try {
                        errorBody?.let { resultCall.errorBodyConverter.convert(it) }
                    } catch (exception: Exception) {
                        // A converter exception is swallowed here and also ends as UnknownError
                        // with the HTTP code.
                        null
                    }?.let { ApiResult.ApiError(it, code) }
                        ?: ApiResult.UnknownError(null, code)
                } else {
                    ApiResult.UnknownError(null, code)
                }
            }

        callback.onResponse(resultCall, Response.success(apiResult))
    }

    override fun onFailure(call: Call<T>, throwable: Throwable) {
        val apiResult =
            if (throwable is IOException) {
                ApiResult.NetworkError(throwable)
            } else {
                ApiResult.UnknownError(throwable, -1)
            }
        callback.onResponse(resultCall, Response.success(apiResult))
    }
}
