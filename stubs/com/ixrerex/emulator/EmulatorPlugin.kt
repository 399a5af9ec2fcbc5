// Stand-in for the device's camera (a device), as the scanner's plugin for a device without one: it shows the picture
// file that the system property app.camera.picture names, and hands the scanner's code the file's bytes (JPEG,
// upright) as the camera's frames, ten a second while the preview runs, and as the picture when one is taken.
package com.ixrerex.emulator

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import android.widget.RelativeLayout
import com.ixrerex.commons.camera.CameraCallbackInterface
import com.ixrerex.commons.camera.CameraManagerInterface
import com.ixrerex.commons.camera.CameraSettings
import com.ixrerex.commons.camera.Frame
import com.ixrerex.commons.camera.ImageData
import com.ixrerex.commons.camera.Size
import com.ixrerex.commons.utils.DeviceRotationManager
import com.ixrerex.core.plugins.Plugin
import com.ixrerex.core.views.CameraScanView
import com.ixrerex.sdk.enums.IxrerexCameraFacing
import java.io.File
import java.io.FileNotFoundException

class EmulatorPlugin : Plugin, CameraManagerInterface {
    override val version = "stand-in"

    override var cameraCallback: CameraCallbackInterface? = null
    override var rotationManager = DeviceRotationManager()
    override var previewSize = Size(0, 0)
    override var cameraSettings = CameraSettings()
    override var frameMetadata = Frame.Metadata()
    override var enableFlashOnStart = false
    override var requestedSize: Size? = null
    override var isFrontFacing = false
    override var isPausePreview = false
    override var focusing = false
    override val hasHighResolutionSupport = false
    override val hasMultipleCameras = false
    override val isFlashOn = false
    override val isFlashSupported = false

    private var picture = ByteArray(0)
    private val handler = Handler(Looper.getMainLooper())
    private val nextFrame = object : Runnable {
        override fun run() {
            cameraCallback?.onPreviewFrame(frame())
            handler.postDelayed(this, FRAME_INTERVAL_MS)
        }
    }

    override fun setup(context: Context, scanView: CameraScanView, cameraCallback: CameraCallbackInterface) {
        this.cameraCallback = cameraCallback
        val file = File(System.getProperty("app.camera.picture").orEmpty())
        val bitmap = file.takeIf { it.isFile }?.readBytes()?.also { picture = it }?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        if (bitmap == null) {
            cameraCallback.onCameraError(FileNotFoundException("No picture at app.camera.picture: $file"))
            return
        }
        scanView.addView(ImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            setImageBitmap(bitmap)
        }, 0, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
        previewSize = Size(bitmap.width, bitmap.height)
        cameraSettings = CameraSettings().apply {
            preview = Size(bitmap.width, bitmap.height)
            scaledPreview = Size(bitmap.width, bitmap.height)
            surface = Size(bitmap.width, bitmap.height)
        }
        frameMetadata = Frame.Metadata(Size(bitmap.width, bitmap.height), 0, isPortrait = bitmap.height >= bitmap.width, imageFormat = ImageFormat.JPEG)
        cameraCallback.onCameraAvailable(false)
    }

    /**
     * Every preview frame and every capture carries the same file bytes with only a new timestamp,
     * so, unlike a real camera, the image never changes.
     */
    private fun frame() = Frame(picture, frameMetadata.deepCopy().also { it.timestamp = System.currentTimeMillis() })

    override fun startPreview() {
        if (picture.isEmpty()) return
        isPausePreview = false
        cameraCallback?.onPreviewAvailable(cameraSettings)
        handler.removeCallbacks(nextFrame)
        handler.post(nextFrame)
    }

    override fun stopPreview(pausePreview: Boolean) {
        isPausePreview = pausePreview
        handler.removeCallbacks(nextFrame)
    }

    override fun captureImage() {
        cameraCallback?.onCaptureFrame(frame())
    }

    override fun reinitCamera() = startPreview()

    /**
     * Focus, flash and camera-facing requests are ignored here, where a real camera would act on
     * them; this one shows a fixed picture and reports no flash and a single camera.
     */
    override fun requestFocus(x: Int, y: Int) {}

    override fun setFlash(flashOn: Boolean) {}

    override fun changeCamera() {}

    override fun setCameraFacing(front: Boolean) {}

    override fun setCameraFacing(facing: IxrerexCameraFacing) {}

    override fun fillImageData(imageData: ImageData) {
        imageData.cameraPosition = ImageData.CameraPosition.BACK
    }

    override fun destroy() {
        stopPreview(false)
        cameraCallback = null
    }

    private companion object {
        const val FRAME_INTERVAL_MS = 100L
    }
}
