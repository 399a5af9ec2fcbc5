/*
 * Base class for processors that rate where a document sits in the extraction area and how
 * straight it is held. setMargins must be called before checkDocumentAlignment, which first turns
 * the position comparison into a distance state. Only when the position is Valid does it check the
 * document shape and may return HoldStraight.
 */
package com.ixrerex.core.extraction.docfinder.processor

import android.graphics.Rect
import com.ixrerex.core.extraction.docfinder.extraction.CornerPoints

abstract class DocumentAlignmentProcessor : ImageProcessorInterface {

    /**
     * Both margins are null until setMargins is called.
     */
    private var horizontalMargin: Float? = null
    private var verticalMargin: Float? = null

    fun setMargins(horizontalMargin: Float, verticalMargin: Float) {
        this.horizontalMargin = horizontalMargin
        this.verticalMargin = verticalMargin
    }

    fun checkDocumentAlignment(
            corners: CornerPoints,
            extractionArea: Rect,
            isPortrait: Boolean
    ): ProcessorState.AlignmentProcessorState {
        // Local copies let the null check smart-cast the mutable properties to non-null Float.
        val horizontalMargin = horizontalMargin
        val verticalMargin = verticalMargin
        // Throws IllegalStateException when setMargins has not been called.
        check(horizontalMargin != null && verticalMargin != null) {
            "Margins need to be set via setMargins(...) before checking alignment!"
        }

        val documentPosition = corners.compareCornersRelativeToPreview(
                isPortrait,
                extractionArea,
                horizontalMargin,
                verticalMargin
        )

        // A result of -1 means the document is too small, 1 means too large, and 0 or any other
        // value counts as correctly placed.
        val alignmentState = when (documentPosition) {
            -1 -> ProcessorState.AlignmentProcessorState.MoveCloser
            0 -> ProcessorState.AlignmentProcessorState.Valid
            1 -> ProcessorState.AlignmentProcessorState.TooClose
            else -> ProcessorState.AlignmentProcessorState.Valid
        }

        return when (alignmentState) {
            // Position is fine, now check that the document is held straight
            is ProcessorState.AlignmentProcessorState.Valid
            -> when {
                // Any single failure among the edge-length, inside-angle and horizontal checks is
                // enough for HoldStraight.
                !corners.checkEdgeLength() || !corners.checkInsideAngles() || !corners.checkHorizontal()
                -> ProcessorState.AlignmentProcessorState.HoldStraight

                else -> alignmentState
            }

            else
            -> alignmentState
        }
    }
}
