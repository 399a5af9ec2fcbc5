package com.jallelor.sdk.capture

import com.jallelor.sdk.cameray.CameraSession
import com.jallelor.sdk.core.Status
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that publishes the settings of [session] on the status flow of [frameSource].
 */
internal class CameraFrameEmitter(
    private val frameSource: CameraSession2,
    private val session: CameraSession,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope parameter is unused; the body only emits once and returns, so each invocation
     * publishes exactly one settings status.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // emit suspends until collectors of statusFlow accept the value, so this call may not
        // return immediately.
        frameSource.statusFlow.emit(Status.CameraSettings(session))
    }
}
