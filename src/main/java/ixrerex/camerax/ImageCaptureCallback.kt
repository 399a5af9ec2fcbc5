/*
 * Builds a JPEG frame from a captured still and passes it to the manager's camera callback. The
 * frame's metadata combines the proxy's size and rotation with the manager's latest ISO, exposure
 * and orientation. An exception while building or delivering, or a capture error, ends in
 * onCaptureFrame(null), so null tells the callback the capture failed.
 */
package ixrerex.camerax

import android.graphics.ImageFormat

import com.ixrerex.camerax.CameraXManager
import com.ixrerex.camerax.utils.singlePlaneByteArray
import com.ixrerex.commons.camera.CameraCallbackInterface
import com.ixrerex.commons.camera.Frame
import com.ixrerex.commons.camera.Size
import com.ixrerex.commons.log.Log

import androidx.camera.core.ImageProxy

import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException

/**
 * Forwards the captured still image with its metadata to the camera callback of the manager.
 */
internal class ImageCaptureCallback(private val manager: CameraXManager) : ImageCapture.OnImageCapturedCallback() {

    override fun onCaptureSuccess(imageProxy: ImageProxy) {
        try {
            // This Size is the commons camera Size, not android.util.Size.
            val imageSize = Size(imageProxy.width, imageProxy.height)
            val iso = manager.iso
            val shutterSpeedInNs = manager.shutterSpeedInNs
            val rotation = imageProxy.imageInfo.rotationDegrees
            val currentOrientation = manager.frameMetadata.orientation
            val isPortrait = manager.frameMetadata.isPortrait
            // This is the time the still is delivered, not the sensor timestamp of the capture.
            val timestamp = System.currentTimeMillis()
            // update camera metadata
            val metadata = Frame.Metadata(
                imageSize,
                rotation,
                iso,
                shutterSpeedInNs,
                currentOrientation,
                isPortrait,
                ImageFormat.JPEG,
                timestamp
            )
            val cameraCallback: CameraCallbackInterface? = manager.cameraCallback
            // With no callback set, the frame is dropped, but the proxy is still closed below.
            cameraCallback?.onCaptureFrame(Frame(imageProxy.singlePlaneByteArray, metadata))
        } catch (e: Exception) {
            Log.printStackTrace(e)
            // If the exception came from inside onCaptureFrame, the callback is called a second
            // time, now with null.
            manager.cameraCallback?.onCaptureFrame(null)
        }
        // This is reached after success and after a caught failure, so the image buffer is
        // released in both cases.
        imageProxy.close()
    }

    override fun onError(exception: ImageCaptureException) {
        Log.printStackTrace(exception)
        // No image exists on error, so only the null frame is reported.
        manager.cameraCallback?.onCaptureFrame(null)
    }
}
