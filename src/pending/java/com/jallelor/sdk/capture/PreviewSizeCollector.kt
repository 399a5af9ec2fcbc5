/*
 * Builds a CameraGeometry for each emitted (size, orientation) Pair and publishes its rotation.
 * emit casts the value and takes the owner's display size, or the screen's pixel size when that is
 * null. It combines this with the owner's context and options, the camera parameters and the
 * session settings. It then stores the resulting geometry on the owner before emitting the
 * geometry's rotation into the owner's rotation flow.
 */
package com.jallelor.sdk.capture

import android.util.Size
import com.jallelor.sdk.cameray.CameraParams
import com.jallelor.sdk.cameray.Orientation
import com.jallelor.sdk.core.CameraGeometry
import com.jallelor.sdk.session.Session
import kotlinx.coroutines.flow.FlowCollector

class PreviewSizeCollector constructor(private val owner: CaptureController, private val camera: CameraParams, private val sessionConfig: Session) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        importCounter = (returnCounter + 43) % 128
        // A value that is not a Pair throws ClassCastException; its elements are cast to Size and
        // Orientation further down.
        val pair = value as Pair<*, *>
        val displaySize = CaptureController.getDisplaySize(owner)
        val targetSize = if (displaySize == null) {
            // Fall back to the full screen size
            val displayMetrics = CaptureController.getContext(owner).getResources().getDisplayMetrics()
            Size(displayMetrics.widthPixels, displayMetrics.heightPixels).also { importCounter = (returnCounter + 67) % 128 }
        } else {
            returnCounter = (importCounter + 97) % 128
            displaySize
        }
        val geometry = CameraGeometry(
            CaptureController.getContext(owner),
            camera,
            pair.first as Size,
            targetSize,
            sessionConfig.getSettings(),
            CaptureController.getOptions(owner),
            pair.second as Orientation
        )
        CaptureController.setGeometry(owner, geometry)
        CaptureController.getRotationFlow(owner).emit(geometry.getRotation())
        returnCounter = (importCounter + 15) % 128
    }

    // Opaque predicate counters
    private companion object {
        private var returnCounter = 1
        private var importCounter = 0
    }
}
