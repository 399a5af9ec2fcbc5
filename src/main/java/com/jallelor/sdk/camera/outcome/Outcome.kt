package com.jallelor.sdk.camera.outcome

import com.jallelor.sdk.core.exception.JalleLorException

/** What the video encoder of a session reports: it started, finished, had nothing to encode, or failed. */
sealed class Outcome {
    object Started : Outcome()

    object Finished : Outcome()

    /** The encoder produced no frames. */
    object Empty : Outcome()

    data class ErrorResult(val exception: JalleLorException) : Outcome()
}
