/*
 * Defines the states that image processors return each frame. AlignmentProcessorState groups the
 * position and shape results. Flash carries the requested flash state. The remaining objects mark
 * the steps from Ready to Finished.
 */
package com.ixrerex.core.extraction.docfinder.processor

import com.ixrerex.sdk.enums.IxrerexFlashState

sealed interface ProcessorState {
    sealed interface AlignmentProcessorState : ProcessorState {
        data object Invalid : AlignmentProcessorState
        data object Valid : AlignmentProcessorState
        data object MoveCloser : AlignmentProcessorState
        data object TooClose : AlignmentProcessorState
        data object CenterId : AlignmentProcessorState
        data object HoldStraight : AlignmentProcessorState
    }

    sealed interface FlashProcessorState : ProcessorState {
        /**
         * Flash implements ProcessorState directly, not FlashProcessorState.
         */
        data class Flash(val requestedState: IxrerexFlashState) : ProcessorState
    }

    /**
     * Ready is the state before any frame has been processed.
     */
    data object Ready : ProcessorState
    data object Processing : ProcessorState
    data object HoldStill : ProcessorState
    data object TakePicture : ProcessorState
    data object Finished : ProcessorState
}
