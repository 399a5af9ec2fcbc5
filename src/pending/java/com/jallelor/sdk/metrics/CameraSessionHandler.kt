/*
 * Forwards camera callbacks into the camera state held by the owner's policy. Frames are emitted
 * into a latest-frame holder, and camera API objects and preview size lists go to their update
 * sinks. The current frame and the zoom are read back from that same holder, so they follow the
 * last emitted frame.
 */
package com.jallelor.sdk.metrics

import android.util.Size
import com.jallelor.sdk.cameray.CameraApi
import com.jallelor.sdk.controller.CameraListener
import com.jallelor.sdk.utils.Frame2

internal class CameraSessionHandler(
    private val owner: AnimatedOverlayView
) : CameraListener {
    override val currentFrame: Frame2
        get() = owner.policy.cameraState().latestFrame().value

    /**
     * The zoom is the latest frame's scale factor, narrowed to Float.
     */
    override fun getZoom(): Float =
        owner.policy.cameraState().latestFrame().value.scaleFactor().toFloat()

    override suspend fun processFrame(frame: Frame2) {
        owner.policy.cameraState().latestFrame().emit(frame)
    }

    override fun applySettings(cameraApi: CameraApi) {
        owner.policy.cameraState().cameraApiUpdates().accept(cameraApi)
    }

    override fun setPreviewSizes(allPreview: List<Size>) {
        owner.policy.cameraState().previewSizeUpdates().accept(allPreview)
    }
}
