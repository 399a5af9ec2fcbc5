/*
 * Groups three immutable setting-change cases under one sealed parent, so a `when` over them can
 * be exhaustive.
 */
package com.jallelor.sdk.camera.outcome

import com.jallelor.sdk.cameray.CameraSession

sealed class CameraSettings2 {
    data class ExposureLockChanged(val isLocked: Boolean): CameraSettings2()
    data class SetExifData(val exifData: CameraSession): CameraSettings2()
    data class SetFocalLength(val focalLength: Float): CameraSettings2()
}
