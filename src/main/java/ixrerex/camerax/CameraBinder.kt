package ixrerex.camerax

import androidx.camera.core.CameraSelector
import com.ixrerex.camerax.CameraXManager

/**
 * Binds the camera use cases once the camera provider is ready, choosing an available lens.
 */
class CameraBinder(private val manager: CameraXManager) : (Boolean) -> Unit {
    /**
     * Does nothing when the provider failed to load.
     */
    override fun invoke(providerReady: Boolean) {
        if (providerReady) {

            // fallback to the next available viewfinder
            val lensFacingToBind = if (manager.isFrontFacing && CameraSelectorUtil.isSelectorSupported(manager.cameraProvider,
                    CameraSelector.DEFAULT_FRONT_CAMERA)) {
                0
            } else if (CameraSelectorUtil.isSelectorSupported(manager.cameraProvider, CameraSelector.DEFAULT_BACK_CAMERA)) {
                1
            } else if (CameraSelectorUtil.isSelectorSupported(manager.cameraProvider, CameraSelector.DEFAULT_FRONT_CAMERA)) {
                0
            } else {
                // Thrown when no lens matches either selector.
                throw IllegalStateException("Back and front camera are unavailable")
            }

            // Use cases must be bound before the preview is set up for the same lens.
            manager.bindUseCases(lensFacingToBind)
            // recover preview
            manager.initPreview(lensFacingToBind)

            if(!manager.isPausePreview) {
                manager.startPreview()
            }
            if(manager.isFlashSupported && manager.enableFlashOnStart) {
                // If flash should be enabled at start.
                manager.setFlash(true)
            }
        }
    }
}
