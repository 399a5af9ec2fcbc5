package app.network

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * Lets API methods return [ApiResult] (as suspend functions): the success body is read with the body converter,
 * an error body with the converter for the result's error type.
 */
class ResultCallAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val resultType = getParameterUpperBound(0, returnType)
        if (getRawType(resultType) != ApiResult::class.java || resultType !is ParameterizedType) return null
        val successType = getParameterUpperBound(0, resultType)
        val errorType = getParameterUpperBound(1, resultType)
        val errorBodyConverter = retrofit.nextResponseBodyConverter<Any>(null, errorType, annotations)
        return ResultCallAdapter<Any, Any>(successType, errorBodyConverter)
    }
}

/** The builder step that the app's Retrofit clients take (minified `a()`): responses come back as [ApiResult]. */
fun Retrofit.Builder.a(): Retrofit.Builder = addCallAdapterFactory(ResultCallAdapterFactory())
