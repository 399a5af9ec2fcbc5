package ixrerex.camerax

object CameraSelectorUtil {
    /**
     * Returns false when no camera provider has been set yet, or when filtering by the selector
     * throws IllegalArgumentException.
     */
    fun isSelectorSupported(cameraProvider: CameraProvider, cameraSelector: z.r_2): Boolean {
        val processCameraProvider = (cameraProvider as DefaultCameraProvider).cameraProvider
        var result = false
        processCameraProvider?.apply {
            try {
                cameraSelector.d(f.a.a())
                result = true
            } catch (e: IllegalArgumentException) {
                // the selector matches none of the available cameras
            }
        }
        return result
    }
}
