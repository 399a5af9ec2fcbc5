package errors

/**
 * An error that a call to the back end ended with: what went wrong ([code]) and a text for the log.
 */
class ApiError(val message: String? = null, val code: ApiErrorDetail = ApiErrorDetail.UNKNOWN) {

    constructor(code: ApiErrorDetail) : this(null, code)

    /**
     * The exception that caused the error, when there was one.
     */
    var throwable: Throwable? = null

    override fun toString(): String = "ApiError($code, $message${throwable?.let { ", $it" } ?: ""})"

    enum class ApiErrorDetail {
        UNKNOWN,
        DATA_NOT_FOUND,
        UNAUTHORIZED,
        AUTHORIZED_ERROR,
        NOT_FOUND,
        GONE
    }
}
