package errors

import errors.ApiError.ApiErrorDetail

/**
 * Tells what an HTTP status code of the back end means for the app.
 */
object ErrorMapper {

    fun map(code: Int): ApiErrorDetail = when (code) {
        204 -> ApiErrorDetail.DATA_NOT_FOUND
        401 -> ApiErrorDetail.UNAUTHORIZED
        403 -> ApiErrorDetail.AUTHORIZED_ERROR
        404 -> ApiErrorDetail.NOT_FOUND
        410 -> ApiErrorDetail.GONE
        else -> ApiErrorDetail.UNKNOWN
    }

    fun toErrorDetail(code: Int): ApiErrorDetail = map(code)
}
