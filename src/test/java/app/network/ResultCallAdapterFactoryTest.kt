/*
 * Checks that ResultCallAdapterFactory turns each outcome of a suspending Retrofit call into an
 * ApiResult value instead of a thrown exception. Every call builds a fresh Retrofit whose OkHttp
 * client has one interceptor that answers on its own, so the status code and body come only from
 * the test. Moshi with the Kotlin reflection adapter reads both the success body and the error
 * body.
 */
package app.network

import com.squareup.moshi.JsonClass
import java.io.IOException
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.GET

class ResultCallAdapterFactoryTest {

    data class Body(val value: String)

    data class Failure(val message: String)

    interface Api {
        @GET("thing")
        suspend fun thing(): ApiResult<Body, Failure>
    }

    /**
     * The lambda answers in place of the whole chain and never calls proceed, so localhost is
     * never contacted; an exception thrown from it ends the call itself.
     */
    private fun api(answer: (Interceptor.Chain) -> Response): Api = Retrofit.Builder()
        .baseUrl("http://localhost/")
        .client(OkHttpClient.Builder().addInterceptor(Interceptor { answer(it) }).build())
        .addConverterFactory(MoshiConverterFactory.create(com.squareup.moshi.Moshi.Builder()
            .add(com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory()).build()))
        .addCallAdapterFactory(ResultCallAdapterFactory())
        .build()
        .create(Api::class.java)

    /**
     * The message is only there because the builder requires one; only code and body matter to the
     * assertions.
     */
    private fun respond(chain: Interceptor.Chain, code: Int, json: String) = Response.Builder()
        .request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("m")
        .body(json.toResponseBody("application/json".toMediaType()))
        .build()

    @Test
    fun outcomesOfACallBecomeResults() = runBlocking {
        val success = api { respond(it, 200, """{"value":"ok"}""") }.thing()
        assertEquals(ApiResult.Success(Body("ok"), 200), success)

        val error = api { respond(it, 404, """{"message":"gone"}""") }.thing()
        assertEquals(ApiResult.ApiError(Failure("gone"), 404), error)

        // an empty or unreadable error body carries only the code
        val empty = api { respond(it, 500, "") }.thing()
        assertEquals(ApiResult.UnknownError(null, 500), empty)

        // An IOException from the interceptor stands for a lost connection, and the result then
        // carries -1 where an HTTP status would be.
        val network = api { throw IOException("offline") }.thing()
        assertTrue(network is ApiResult.NetworkError)
        assertEquals(-1, network.code)
    }
}
