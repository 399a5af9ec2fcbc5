package com.jallelor.sdk.capture

import com.jallelor.sdk.camera.outcome.LightingModel
import er.h0_2

internal class EventSuspendLambda(
  private val owner: FaceCaptureScope
) : suspend (h0_2) -> Unit {
  override suspend fun invoke(scope: h0_2) {
    // Whatever scope is passed, Idle is emitted to eventError, suspending until that emit returns.
    owner.eventError.emit(LightingModel.Idle)
  }
}
