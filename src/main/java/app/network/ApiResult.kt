package app.network

import java.io.IOException

/**
 * A sealed class who represents the result of an retrofit network call
 * @param T the type of the success body
 * @param U the type of the error body
 *
 * possible scenarios:
 *      - [Success] with [T] body content
 *      - [ApiError] with [U] body content coming from the 400..5xx response body content
 *      - [NetworkError] when an [IOException] occurred talking to the server e.g no connection
 *      - [UnknownError] any other problem like encoding bug, missing converter etc...
 *
 */
sealed class ApiResult<out T, out U>(private val _code: Int) {

    /**
     * The http code: i.e. 200, 204, etc.
     */
    val code: Int
        get() = _code

    /**
     * The success wrapper: it contains the http code as well as the full success body content if exist
     */
    data class Success<T>(private val content: T?, private val _code: Int) : ApiResult<T, Nothing>(_code) {
        /**
         * Null when the response carried no body, for example a 204.
         */
        fun getBody(): T? = content

        val body: T? @JvmName("body") get() = content
    }

    /**
     * The error wrapper: it contains the http code as well as the full error body content if exist
     */
    data class ApiError<U>(private val content: U, private val _code: Int) : ApiResult<Nothing, U>(_code) {
        fun getBody(): U = content

        val body: U @JvmName("body") get() = content
    }

    /**
     * A wrapper when an [IOException] occurred
     */
    data class NetworkError(private val error: IOException, private val _code: Int = -1) : ApiResult<Nothing, Nothing>(-1) {
        fun getError(): IOException = error
    }

    /**
     * A wrapper for any other scenario
     */
    data class UnknownError(private val error: Throwable?, private val _code: Int) : ApiResult<Nothing, Nothing>(_code) {
        fun getError(): Throwable? = error
    }
}

