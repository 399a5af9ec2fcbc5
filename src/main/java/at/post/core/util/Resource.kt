/*
 * Wraps a loaded value together with its outcome, which is empty, success or failure. A failure
 * carries an ApiError, an optional partial value and a raw error response. Callers create
 * instances through the companion factories and branch on the subtype.
 */
package at.post.core.util

import errors.ApiError
import errors.ApiError.ApiErrorDetail

/**
 * value is null for Empty, non-null for Success and optional for Failure.
 */
sealed class Resource<T>(open val value: T?) {

    class Empty<T> : Resource<T>(null) {
        /**
         * Every Empty equals every other Empty whatever its T, and all of them share one hash
         * code, so comparisons never depend on instance identity.
         */
        override fun equals(other: Any?) = other is Empty<*>
        override fun hashCode(): Int = Empty::class.java.hashCode()
        override fun toString() = "∅"
    }

    data class Success<T>(override val value: T) : Resource<T>(value) {
        override fun toString() = "✔ $value"
    }

    data class Failure<T>(
        val error: ApiError,
        override val value: T?,
        val errorResponse: Any?
    ) : Resource<T>(value) {
        override fun toString(): String {
            return "x $value; error=$error; errorResponse=$errorResponse"
        }
    }

    companion object {

        fun <T> empty(): Empty<T> = Empty()

        /**
         * A null data yields Empty rather than Success, so a Success never holds null.
         */
        fun <T> success(data: T?): Resource<T> = data?.let { Success(it) } ?: Empty()

        fun <T> error(
            message: String,
            code: ApiErrorDetail = ApiErrorDetail.UNKNOWN,
            errorResponse: Any? = null,
            value: T? = null,
            throwable: Throwable? = null
        ): Resource<T> = Failure(ApiError(message, code).also { it.throwable = throwable }, value, errorResponse)

        fun <T> error(
            throwable: Throwable?,
            errorCode: ApiErrorDetail = ApiErrorDetail.UNKNOWN,
            errorResponse: Any? = null,
            value: T? = null
        ): Resource<T> {
            // With a throwable, the error takes only errorCode and the throwable. Without one, it
            // gets the fixed "no error provided" message.
            val error =
                throwable?.let { ApiError(errorCode).also { error -> error.throwable = it } }
                    ?: ApiError("no error provided", errorCode)
            return Failure(error, value, errorResponse)
        }

        fun <T> error(
            apiError: ApiError?,
            value: T? = null,
            errorResponse: Any? = null
        ): Resource<T> {
            // A null apiError falls back to an UNKNOWN error, so a Failure built here always has a
            // non-null error.
            return Failure(
                apiError
                    ?: ApiError("no error provided", ApiErrorDetail.UNKNOWN),
                value,
                errorResponse
            )
        }
    }

}
