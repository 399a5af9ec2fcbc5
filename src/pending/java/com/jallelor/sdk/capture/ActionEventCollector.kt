/*
 * Routes each collected camera-settings event to one call on the owner's engine, chosen by the
 * event's subtype.
 */
package com.jallelor.sdk.capture

import com.jallelor.sdk.camera.outcome.CameraSettings2
import kotlinx.coroutines.flow.FlowCollector

internal class ActionEventCollector(
  private val owner: FaceCaptureScope
) : FlowCollector<CameraSettings2> {
  override suspend fun emit(value: CameraSettings2) {
    // While the owner's engine is null, the event is dropped.
    when (value) {
      is CameraSettings2.SetExifData -> owner.engine?.setCallback(value.exifData)
      is CameraSettings2.SetFocalLength -> owner.engine?.setZoom(value.focalLength)
      is CameraSettings2.ExposureLockChanged -> owner.engine?.setDebugMode(value.isLocked)
    }
  }
}
