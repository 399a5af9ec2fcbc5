package errors

import errors.ApiError.ApiErrorDetail

/** What this HTTP status code of a failed call means for the app. */
fun Int.mapOpenApiError(): ApiErrorDetail = ErrorMapper.map(this)
