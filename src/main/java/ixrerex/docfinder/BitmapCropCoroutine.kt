/*
 * Turns a camera frame's NV21 bytes into a bitmap sized by the frame metadata, then crops, rotates
 * and scales it to the given rectangle using that metadata and the camera settings. run() does all
 * of this synchronously and returns the final bitmap.
 */
package ixrerex.docfinder

import android.graphics.Bitmap
import android.graphics.Rect
import com.ixrerex.commons.camera.CameraSettings
import com.ixrerex.commons.camera.Frame
import com.ixrerex.commons.utils.cropRotateScale
import com.ixrerex.commons.utils.nv21ToBitmap

internal class BitmapCropCoroutine(
    private val frame: Frame,
    private val cameraSettings: CameraSettings,
    private val cropRect: Rect
) {
    fun run(): Bitmap {
        return nv21ToBitmap(
            frame.byteArray,
            frame.metadata.size.width,
            frame.metadata.size.height
        ).cropRotateScale(
            frame.metadata,
            cameraSettings,
            cropRect,
            true,
        )
    }
}
