/*
 * Publishes an ExposureLockChanged status event carrying the flag fixed at construction to the
 * owning session's statusFlow.
 */
package com.jallelor.sdk.capture

import com.jallelor.sdk.camera.outcome.ExposureLockChanged

internal class BooleanEventEmitter(
    private val owner: CameraSession2,
    private val flag: Boolean
) {
    suspend fun emit() = with(owner) {
        // This call may suspend until statusFlow accepts the event.
        statusFlow.emit(
            ExposureLockChanged(flag)
        )
    }
}
