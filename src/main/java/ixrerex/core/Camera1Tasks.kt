package ixrerex.core

import android.graphics.Rect
import android.graphics.SurfaceTexture
import com.ixrerex.commons.camera.Camera1Manager
import com.ixrerex.commons.log.Log

/**
 * Focuses the old-API camera on a touch point of the preview: a small area around it, in the camera's -1000..1000
 * coordinates, becomes the focus and metering area, and auto focus runs where the focus mode needs a trigger.
 */
internal class RequestFocusTask(private val manager: Camera1Manager, private val x: Int, private val y: Int) : Runnable {
    override fun run() {
        synchronized(manager.lock) {
            val camera = manager.camera ?: return
            val surface = manager.cameraSettings.getSurface()
            if (manager.focusing || surface.isEmpty()) return
            try {
                val cx = x * 2000 / surface.width - 1000
                val cy = y * 2000 / surface.height - 1000
                val rect = Rect((cx - 100).coerceAtLeast(-1000), (cy - 100).coerceAtLeast(-1000),
                    (cx + 100).coerceAtMost(1000), (cy + 100).coerceAtMost(1000))
                val parameters = camera.parameters
                manager.addAreas(parameters, rect)
                camera.parameters = parameters
                if (manager.autoFocusEnabled) {
                    manager.focusing = true
                    camera.autoFocus(manager.autoFocusCallback)
                }
            } catch (e: Exception) {
                manager.focusing = false
                Log.printStackTrace(e)
            }
        }
    }
}

/** The preview's surface changed size: the preview is configured again for it. */
internal class SurfaceSizeChangedTask(
    private val manager: Camera1Manager,
    private val surface: SurfaceTexture,
    private val width: Int,
    private val height: Int,
    private val isPortrait: Boolean,
    private val rotation: Int
) : Runnable {
    override fun run() {
        synchronized(manager.lock) {
            manager.configurePreview(surface, width, height, isPortrait, rotation)
        }
    }
}
