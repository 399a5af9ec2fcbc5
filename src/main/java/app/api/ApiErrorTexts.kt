package app.api

import at.post.strings.PagStr
import errors.ApiError.ApiErrorDetail

/**
 * The text the app has for what went wrong in a call; null where it has none of its own (the screen's text then), as for
 * an error that names no cause (a GraphQL answer's errors: the shipment search's "not found").
 */
fun ApiErrorDetail.toPagStr(): PagStr? = when (this) {
    ApiErrorDetail.DATA_NOT_FOUND -> PagStr.ErrorsDataNotFound
    ApiErrorDetail.UNAUTHORIZED -> PagStr.ErrorsUnauthorized
    ApiErrorDetail.AUTHORIZED_ERROR -> PagStr.ErrorsAuthorization
    ApiErrorDetail.UNKNOWN, ApiErrorDetail.NOT_FOUND, ApiErrorDetail.GONE -> null
}
