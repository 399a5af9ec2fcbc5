/*
 * Reinitializes the camera, configures its preview on the stored surface and settings, and
 * restarts the preview when it is not paused.
 */
package ixrerex.core

import android.graphics.SurfaceTexture
import com.ixrerex.commons.camera.Camera1Manager

internal class CameraPreviewRestarter(
    private val manager: Camera1Manager,
    private val surface: SurfaceTexture,
    private val width: Int,
    private val height: Int,
    private val mirrored: Boolean,
    private val rotation: Int
) : Runnable {
    /**
     * All three steps run as one block under manager.lock.
     */
    override fun run() = synchronized(manager.lock) {
        manager.initCamera()
        manager.configurePreview(surface, width, height, mirrored, rotation)
        if (!manager.isPausePreview)
            manager.startPreview()
    }
}
