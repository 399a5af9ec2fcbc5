/*
 * Answers whether the camera provider has a camera matching a lens selector. It returns false when
 * no ProcessCameraProvider is ready or when the selector is rejected.
 */
package ixrerex.camerax

import androidx.camera.core.CameraSelector

object CameraSelectorUtil {
    fun isSelectorSupported(cameraProvider: CameraProvider, cameraSelector: CameraSelector): Boolean {
        // The cast to DefaultCameraProvider throws ClassCastException for any other
        // CameraProvider.
        val processCameraProvider = (cameraProvider as DefaultCameraProvider).cameraProvider
        var result = false
        processCameraProvider?.apply {
            try {
                result = hasCamera(cameraSelector)
            } catch (e: IllegalArgumentException) {
                // the selector matches none of the available cameras
            }
        }
        return result
    }
}
