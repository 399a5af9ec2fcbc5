/*
 * Publishes a preview size on the session's size flow, then reports the camera's zoom level as a
 * focal-length status.
 */
package com.jallelor.sdk.capture

import android.util.Size
import com.jallelor.sdk.cameray.CameraParams
import com.jallelor.sdk.camera.outcome.SetFocalLength
import com.jallelor.sdk.utils.trace
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.emitSize(provider: CameraSession2, size: Size, camera: CameraParams) {
    trace()
    provider.previewSizeFlow.emit(size)
    val zoomLevel = camera.zoomLevel.toFloat()
    // Sent only after the size emit returns, so this status always follows the new size.
    provider.statusFlow.emit(SetFocalLength(zoomLevel))
}
