package app.error

import errors.ApiError.ApiErrorDetail
import errors.ErrorMapper

/** What this HTTP status code of a failed call means for the app. */
fun Int.toErrorDetails(): ApiErrorDetail = ErrorMapper.map(this)
