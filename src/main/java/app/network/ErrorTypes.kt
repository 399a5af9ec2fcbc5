package app.network

import errors.ApiError.ApiErrorDetail
import errors.ErrorMapper

/** What the HTTP status [code] of a failed call means for the app. */
fun toErrorType(code: Int): ApiErrorDetail = ErrorMapper.map(code)
