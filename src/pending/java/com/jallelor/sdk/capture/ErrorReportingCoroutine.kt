package com.jallelor.sdk.capture

import com.jallelor.sdk.camera.outcome.Outcome
import com.jallelor.sdk.core.exception.UnexpectedErrorException
import kotlinx.coroutines.CoroutineScope

// Reports the given exception on the error channel as an unexpected error.
internal class ErrorReportingCoroutine(
  private val outer: FrameRecorder,
  private val exception: Exception
) : suspend (CoroutineScope) -> Unit {
  /**
   * The exception is wrapped as UnexpectedErrorException with the app context, so collectors of
   * the error channel see every failure as one unexpected-error outcome.
   */
  override suspend operator fun invoke(scope: CoroutineScope) =
    outer.getErrorChannel().emit(Outcome.ErrorResult(UnexpectedErrorException(outer.getAppContext(), exception)))
}
