/*
 * Copies each completed camera2 capture's ISO and exposure time into shared manager fields.
 * ImageAnalyzer and ImageCaptureCallback read these fields when they build frame metadata.
 */
package ixrerex.camerax

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult

import com.ixrerex.camerax.CameraXManager
import com.ixrerex.commons.log.Log

/**
 * Stores the sensor sensitivity (ISO) and exposure time of each completed capture in the manager.
 */
internal class CaptureSettingsCallback(private val manager: CameraXManager) : CameraCaptureSession.CaptureCallback() {
    override fun onCaptureCompleted(session: CameraCaptureSession, request: CaptureRequest, result: TotalCaptureResult) {
        super.onCaptureCompleted(session, request, result)
        val iso = result.get(TotalCaptureResult.SENSOR_SENSITIVITY)
        // A result without this key leaves the earlier reading in place, so the manager keeps the
        // latest value reported.
        if (iso != null) {
            manager.iso = iso
        }
        val shutterSpeedInNs = result.get(TotalCaptureResult.SENSOR_EXPOSURE_TIME)  //nanoseconds
        if (shutterSpeedInNs != null) {
            manager.shutterSpeedInNs = shutterSpeedInNs
        }
        // The log shows the manager's fields, which may still hold older values if this result
        // lacked either key.
        Log.v("CameraXManager", "Camera settings: ISO:${manager.iso} Shutter speed:${manager.shutterSpeedInNs}")
    }
}
