package app.network

import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Converter

/**
 * The CallAdapter for the [ResultCallAdapterFactory] that wraps the retrofit result call.
 */
class ResultCallAdapter<S : Any, E : Any>(private val successType : Type, private val errorBodyConverter: Converter<ResponseBody, E>) : CallAdapter<S, Call<ApiResult<S?, E?>>> {

    /**
     * Retrofit picks its body converter from this type, the unwrapped S and not ApiResult.
     */
    override fun responseType() = successType

    /**
     * Error bodies are converted lazily with errorBodyConverter only when a call fails.
     */
    override fun adapt(call: Call<S>) = ResultCall(call, errorBodyConverter)
}
