package com.jallelor.sdk.cameray

/** A failure of the camera layer, with its kind. */
class CameraException2 @JvmOverloads constructor(
    val errorCode: ErrorCode,
    message: String?,
    cause: Throwable? = null,
) : Exception(message, cause) {
    enum class ErrorCode { CAMERA_ERROR }
}
