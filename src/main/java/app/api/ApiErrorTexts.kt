package app.api

import at.post.strings.PagStr
import errors.ApiError.ApiErrorDetail

/** The text the app has for what went wrong in a call; null where it has none of its own (the screen's text then). */
fun ApiErrorDetail.toPagStr(): PagStr? = when (this) {
    ApiErrorDetail.UNKNOWN -> PagStr.ErrorsUnknown
    ApiErrorDetail.DATA_NOT_FOUND -> PagStr.ErrorsDataNotFound
    ApiErrorDetail.UNAUTHORIZED -> PagStr.ErrorsUnauthorized
    ApiErrorDetail.AUTHORIZED_ERROR -> PagStr.ErrorsAuthorization
    ApiErrorDetail.NOT_FOUND, ApiErrorDetail.GONE -> null
}
