/*
 * Runs the flash capture sequence across successive process calls and ignores the corner input.
 * The order is Flash(ON) and start a timer, then Processing until flashTimeoutMillis has passed,
 * then TakePicture, then Flash(OFF), then Finished.
 */
package com.ixrerex.core.extraction.docfinder.processor

import android.graphics.Rect
import android.os.SystemClock
import com.ixrerex.core.extraction.docfinder.extraction.CornerPoints
import com.ixrerex.sdk.enums.IxrerexFlashState

class FlashImageProcessor(private val flashTimeoutMillis: Long = 500) : ImageProcessorInterface {

    private var state: ProcessorState = ProcessorState.Ready
    private var flashStartTime: Long = -1

    override fun process(corners: CornerPoints, extractionArea: Rect, isPortrait: Boolean): ProcessorState {
        if (state is ProcessorState.TakePicture) {
            return ProcessorState.FlashProcessorState.Flash(IxrerexFlashState.OFF).also { state = it }
        }

        // The frame after the flash-off request finishes the run.
        if ((state as? ProcessorState.FlashProcessorState.Flash)?.requestedState == IxrerexFlashState.OFF) {
            return ProcessorState.Finished.also { state = it }
        }

        if (flashStartTime < 0) {
            flashStartTime = SystemClock.uptimeMillis()

            return ProcessorState.FlashProcessorState.Flash(IxrerexFlashState.ON).also { state = it }
        }

        // The state must be Processing, so at least one Processing frame always follows Flash(ON),
        // even if the timeout has already passed. With 500 ms and the flash started at 2000,
        // TakePicture comes on the first frame at or after 2500.
        if (flashStartTime > 0
                && SystemClock.uptimeMillis() - flashStartTime >= flashTimeoutMillis
                && state is ProcessorState.Processing
        ) {
            return ProcessorState.TakePicture.also { state = it }
        }

        return ProcessorState.Processing.also { state = it }
    }
}
