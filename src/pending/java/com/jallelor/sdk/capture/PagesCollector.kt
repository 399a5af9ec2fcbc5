/*
 * Stores each frame's level in the session and recomputes frameCounter. Quality-1 frames go to
 * onFrame; the rest go to trackFrame unless phase equals maxFrames and the timeout test fails.
 */
package com.jallelor.sdk.capture

import kotlinx.coroutines.flow.FlowCollector

class PagesCollector(private val cache: FaceCaptureSession, private val force: Boolean) : FlowCollector<FaceFrame> {
    override suspend fun emit(value: FaceFrame) {
        val frame = value
        cache.lastResult = frame.level
        // For example, faceCount 10 and level 3 set frameCounter to 7.
        cache.frameCounter.set(cache.faceCount.get() - cache.lastResult)
        val isStarted = { cache.phase == cache.maxFrames }
        val isTimedOut = { frame.rotation >= cache.maxFrames && cache.deadlineNanos >= System.nanoTime() && force }
        val flag = isStarted() && !isTimedOut()
        when {
            frame.quality == 1 -> cache.onFrame(frame)
            !flag -> cache.trackFrame(frame)
        }
    }
}
