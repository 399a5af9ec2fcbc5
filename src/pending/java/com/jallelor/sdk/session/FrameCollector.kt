/*
 * Forwards one frame sample to the session's events by emitting it from a suspending call.
 */
package com.jallelor.sdk.session

import com.jallelor.sdk.codec2.FrameSample

internal class FrameCollector(
    private val session: FaceSession,
    private val frame: FrameSample,
) {
    suspend fun collect() {
        FaceSession.getEvents(session).emit(frame)
    }
}
