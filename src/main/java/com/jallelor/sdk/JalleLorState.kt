package com.jallelor.sdk

import com.jallelor.sdk.core.exception.JalleLorException

/** What a capture session shows its host: connecting, running, and how it ended. */
sealed class JalleLorState {
    object Connecting : JalleLorState()
    object Connected : JalleLorState()
    data class Processing(val progress: Long, val message: String) : JalleLorState()
    data class Success(val result: SuccessResult) : JalleLorState()
    data class Failure(val result: FailureResult) : JalleLorState()
    data class Canceled(val canceler: Canceler) : JalleLorState()
    data class Error(val exception: JalleLorException) : JalleLorState()
}
