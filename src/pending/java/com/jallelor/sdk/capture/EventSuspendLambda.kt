/*
 * Suspending block that emits LightingModel.Idle into the owner's eventError, ignoring the scope
 * it is given.
 */
package com.jallelor.sdk.capture

import com.jallelor.sdk.camera.outcome.LightingModel
import kotlinx.coroutines.CoroutineScope

internal class EventSuspendLambda(
  private val owner: FaceCaptureScope
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    owner.eventError.emit(LightingModel.Idle)
  }
}
