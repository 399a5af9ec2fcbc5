/*
 * Suspendable step that turns one flash frame index into a progress report for the camera
 * session's state machine, after updating the sequencer's frame delay.
 */
package com.jallelor.sdk.capture

import androidx.core.content.ContextCompat
import com.jallelor.sdk.flash.EmojiCode
import kotlinx.coroutines.CoroutineScope

internal class ProgressUpdateCoroutine(
    private val owner: CameraSession, private val config: EmojiCode?,
    private val frameIndex: Int,
    private val durationMs: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val color = ContextCompat.getColor(owner.context, config!!.resolveCode())
        // Float division gives a 1-based fraction: frame index 3 of 10 frames yields 0.4.
        val alpha = (0 + frameIndex + 1).toFloat() / owner.flashSequencer.getFrameCount()

        owner.flashSequencer.setFrameDelay(owner.progressSource.current(), owner.frameSource.current())

        // The final flag turns true from 80% of the frame count, e.g. index 8 onward for 10
        // frames.
        owner.stateMachine.transition(CameraSession.Event.ProgressReport(color, alpha, durationMs.toLong(), frameIndex >= 0.8 * owner.flashSequencer.getFrameCount()))
    }
}
