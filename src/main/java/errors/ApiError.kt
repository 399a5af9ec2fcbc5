package errors

/**
 * An error that a call to the back end ended with: what went wrong ([detail]) and a text for the log.
 */
class ApiError(val message: String? = null, val detail: ApiErrorDetail = ApiErrorDetail.UNKNOWN) {

    constructor(detail: ApiErrorDetail) : this(null, detail)

    /**
     * The exception that caused the error, when there was one.
     */
    var throwable: Throwable? = null

    override fun toString(): String = "ApiError($detail, $message${throwable?.let { ", $it" } ?: ""})"

    enum class ApiErrorDetail {
        UNKNOWN,
        DATA_NOT_FOUND,
        UNAUTHORIZED,
        AUTHORIZED_ERROR,
        NOT_FOUND,
        GONE
    }
}
