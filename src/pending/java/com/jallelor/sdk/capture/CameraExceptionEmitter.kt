package com.jallelor.sdk.capture

import com.jallelor.sdk.camera.outcome.CameraError
import com.jallelor.sdk.core.exception.CameraException

/**
 * Turns one caught exception into a single error event on the owner's error flow; emit suspends
 * until collectors accept it.
 */
internal class CameraExceptionEmitter(
    private val exception: Exception,
    private val owner: CameraSession2
) {
    suspend fun emit() = with(owner) {
        errorFlow.emit(
            if (exception is CameraException) {
                // Camera exceptions pass through unwrapped.
                CameraError(exception)
            } else {
                // Any other failure is wrapped so subscribers only ever see camera exceptions
                CameraError(CameraException(context, exception))
            }
        )
    }
}
