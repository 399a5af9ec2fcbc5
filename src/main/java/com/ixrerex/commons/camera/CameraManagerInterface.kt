package com.ixrerex.commons.camera

import android.content.Context
import com.ixrerex.commons.utils.DeviceRotationManager
import com.ixrerex.core.views.CameraScanView
import com.ixrerex.sdk.enums.IxrerexCameraFacing

/** A camera the scanner drives (CameraX or the old camera API): its preview in a scan view, its frames, focus, flash and lens. */
interface CameraManagerInterface {
    var cameraCallback: CameraCallbackInterface?
    var rotationManager: DeviceRotationManager
    var previewSize: Size
    var cameraSettings: CameraSettings
    var frameMetadata: Frame.Metadata
    var enableFlashOnStart: Boolean
    var requestedSize: Size?
    var isFrontFacing: Boolean
    var isPausePreview: Boolean
    var focusing: Boolean
    val hasHighResolutionSupport: Boolean
    val hasMultipleCameras: Boolean
    val isFlashOn: Boolean
    val isFlashSupported: Boolean

    fun setup(context: Context, scanView: CameraScanView, cameraCallback: CameraCallbackInterface)

    fun reinitCamera()

    fun startPreview()

    fun stopPreview(pausePreview: Boolean)

    fun captureImage()

    fun requestFocus(x: Int, y: Int)

    fun setFlash(flashOn: Boolean)

    fun changeCamera()

    fun setCameraFacing(front: Boolean)

    fun setCameraFacing(facing: IxrerexCameraFacing)

    fun fillImageData(imageData: ImageData)

    fun destroy()

    companion object {
        val UHD_CAMERA_RESOLUTION get() = com.ixrerex.commons.camera.UHD_CAMERA_RESOLUTION
        val FHD_CAMERA_RESOLUTION get() = com.ixrerex.commons.camera.FHD_CAMERA_RESOLUTION
    }
}

/** The capture size the scanner asks for, and the preview's default size. */
val UHD_CAMERA_RESOLUTION = Size(3840, 2160)
val FHD_CAMERA_RESOLUTION = Size(1920, 1080)
