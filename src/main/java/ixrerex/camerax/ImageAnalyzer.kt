/*
 * Turns each analysis frame into NV21 bytes and hands them to the preview callback. The bytes are
 * tagged with metadata that starts from manager.frameMetadata.deepCopy() and is updated with the
 * latest ISO, exposure, frame size, rotation and wall-clock time.
 */
package ixrerex.camerax

import android.graphics.Matrix
import android.util.Size

import com.ixrerex.camerax.CameraXManager
import com.ixrerex.camerax.utils.nv21Bytes
import com.ixrerex.commons.camera.CameraCallbackInterface
import com.ixrerex.commons.camera.Frame
import com.ixrerex.commons.log.Log

import androidx.camera.core.ImageProxy

import androidx.camera.core.ImageAnalysis

class ImageAnalyzer(
    private val manager: CameraXManager,
    private val cameraCallback: CameraCallbackInterface
) : ImageAnalysis.Analyzer {

    override fun getDefaultTargetResolution(): Size? = null

    /**
     * 0 is ImageAnalysis.COORDINATE_SYSTEM_ORIGINAL, so no transform is requested and
     * updateTransform has nothing to apply.
     */
    override fun getTargetCoordinateSystem(): Int = 0
    override fun updateTransform(matrix: Matrix?) {

    }

    override fun analyze(imageProxy: ImageProxy) {
        // extract metadata from current frame
        val metadata = manager.frameMetadata.deepCopy().also {
            it.iso = manager.iso
            it.shutterSpeed = manager.shutterSpeedInNs
            it.size.width = imageProxy.width
            it.size.height = imageProxy.height
            it.rotation = imageProxy.imageInfo.rotationDegrees
            // This is the time of analysis, not the sensor timestamp of the frame.
            it.timestamp = System.currentTimeMillis()
        }

        // calculate and forward callback for preview frame
        var timestamp = System.currentTimeMillis()
        val nv21 = imageProxy.nv21Bytes
        // Measures only the NV21 conversion, not the callback.
        Log.v("CameraXManager", "Flattening YUV bytes took ${System.currentTimeMillis() - timestamp} ms")

        // forward YUV preview frame
        cameraCallback.onPreviewFrame(Frame(nv21, metadata))
        // Closing the proxy lets CameraX deliver the next analysis frame.
        imageProxy.close()
    }

}
