package com.jallelor.sdk.camera.outcome

import android.graphics.Rect

/**
 * What the face tracker reports to the capture screen: where the face stands against the oval
 * ([Message]), the liveness step it reached ([FrameResult]) and the progress samples of a step.
 */
class FaceTracker private constructor() {

    /** Where the face stands against the oval; the screen draws the oval path to match. */
    enum class Message {
        HAS_TARGET,
        NO_TARGET,
        FINISHED,
        TOO_CLOSE,
        TOO_FAR
    }

    /** The liveness step the tracker reached on a frame. */
    sealed class FrameResult {

        /** The preview streams ([isReady]) or has not started streaming yet. */
        data class ReadyState(val isPreviewStreaming: Boolean) : FrameResult() {
            fun isReady(): Boolean = isPreviewStreaming
        }

        /** The regions the tracker checks while capturing, for the debug overlay; any may be null. */
        class CaptureState(
            private val greenRect: Rect?,
            private val redRect: Rect?,
            private val bounds: Rect?,
            private val magentaRect: Rect?
        ) : FrameResult() {
            fun greenRect(): Rect? = greenRect

            fun redRect(): Rect? = redRect

            fun bounds(): Rect? = bounds

            fun magentaRect(): Rect? = magentaRect
        }

        /** Not capturing: nothing to show. */
        object IdleState : FrameResult()

        /** The step failed. */
        object ErrorState : FrameResult()

        /** The step ran out of time: a supplementary frame is taken. */
        object TimeoutState : FrameResult()
    }

    /** A progress sample of the current step, from 0 to 1. */
    data class OffsetSample(val progress: Double)
}
