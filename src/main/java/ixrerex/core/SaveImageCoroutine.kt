package ixrerex.core

import android.content.res.Configuration
import com.ixrerex.commons.camera.ImageData
import com.ixrerex.core.scanpart.JVisionScanPart
import kotlinx.coroutines.CoroutineScope

/**
 * The step of saving a part's picture that runs on the main thread: the picture's data gets the camera's state at
 * the time it was taken (which camera, the flash, the screen's orientation) and the time.
 */
internal class SaveImageCoroutine(private val scanPart: JVisionScanPart, private val imageData: ImageData) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val frontFacing = scanPart.extractionClient?.cameraSettings?.frontFacing ?: false
        imageData.cameraPosition = if (frontFacing) ImageData.CameraPosition.FRONT else ImageData.CameraPosition.BACK
        imageData.flashMode = scanPart.flashOn
        imageData.orientationMode = scanPart.controller.context.resources.configuration.orientation.takeIf {
            it == Configuration.ORIENTATION_LANDSCAPE || it == Configuration.ORIENTATION_PORTRAIT
        } ?: Configuration.ORIENTATION_PORTRAIT
        imageData.timestamp = System.currentTimeMillis()
    }
}
