package com.ixrerex.commons.camera

/** What a camera manager reports to the scan: the camera is ready or failed, the preview's settings, and frames. */
interface CameraCallbackInterface {
    fun onCameraAvailable(flashSupported: Boolean)

    fun onCameraError(exception: Throwable)

    fun onPreviewAvailable(cameraSettings: CameraSettings)

    fun onPreviewFrame(frame: Frame)

    /** A still image, or null when the capture failed. */
    fun onCaptureFrame(frame: Frame?)
}
