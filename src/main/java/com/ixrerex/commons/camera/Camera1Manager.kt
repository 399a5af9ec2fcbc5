/*
 * Runs the legacy android.hardware.Camera API behind CameraManagerInterface. setup places a
 * TextureView in the scan view and registers this instance as its surface, click and touch
 * listener. Surface, stop, release and focus requests are wrapped in task objects and run in
 * submission order on one worker thread. configurePreview chooses sizes, focus mode and display
 * orientation, applies them in one parameters write, and publishes cameraSettings and
 * frameMetadata. startPreview queues a single reusable buffer, and onPreviewFrame forwards each
 * frame with its own metadata before handing the buffer back. The lock object guards camera and
 * callbackBuffer, and view and callback notifications are posted to the TextureView's thread.
 */
package com.ixrerex.commons.camera

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.os.Build
import android.view.MotionEvent
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.widget.RelativeLayout

import com.ixrerex.commons.log.Log
import com.ixrerex.commons.utils.DeviceRotationManager
import com.ixrerex.core.views.CameraScanView
import com.ixrerex.sdk.enums.IxrerexCameraFacing

import ixrerex.core.CameraPreviewRestarter
import ixrerex.core.CameraReleaseTask
import ixrerex.core.RequestFocusTask
import ixrerex.core.CameraStopTask
import ixrerex.core.SurfaceSizeChangedTask

import java.util.concurrent.Executors

/**
 * Implements the surface, preview-frame, click and touch listener interfaces itself, so the same
 * instance is registered on both the TextureView and the Camera.
 */
internal class Camera1Manager : CameraManagerInterface, TextureView.SurfaceTextureListener,
    Camera.PreviewCallback, View.OnClickListener, View.OnTouchListener {

    companion object {

        /**
         * Devices that use auto or macro focus instead of continuous focus
         */
        val FALLBACK_AUTO_FOCUS_LIST = listOf(
            "GT-I9100", "SPH-D710", "SGH-T989", "SCH-I605", "SAMSUNG-SGH-I727", "GT-I9100G",
            "SAMSUNG-SGH-I777", "SPH-D710BST", "GT-I9100P", "GT-I9100T", "SGH-S959G", "SGH-T989D", "SGH-I727R",
            "GT-I9100M", "SPH-D710VMUB", "SAMSUNG-SGH-T989", "SGH-I757M", "SGH-I777", "GT-I9210",
            "GT-I9105P", "GT-I9105", "GT-I9105I", "GT-I9105G", "SAMSUNG-SGH-I717", "SGH-T879", "SGH-I717M",
            "SGH-I717R", "GT-N7000", "GT-N7005", "DROIDX"
        )

        /**
         * Variable containing a list of devices that needs different preview format
         */
        val FALLBACK_PREVIEW_FORMAT_LIST = arrayOf(
            "Nexus 7"
        )

        /**
         * Convenience function to query if the device has a front facing camera.
         */
        fun hasFrontFacingCamera(context: Context): Boolean {
            return context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT)
        }

        /**
         * Tries the keys in order and returns the first one present, read as an Int. Returns 0
         * when parameters is null, no key is present, or reading the value throws, for example
         * when it is not a number.
         */
        fun getIso(parameters: Camera.Parameters?): Int {
            return try {
                val isoPrefList = listOf("iso", "iso-speed", "nv-picture-iso")
                for (isoPref in isoPrefList) {
                    // The safe call lets a null parameters fall through every key to the 0 result,
                    // and the smart cast lets the next line call getInt directly.
                    if (parameters?.get(isoPref) != null) {
                        return parameters.getInt(isoPref)
                    }
                }
                0
            } catch (e: Exception) {
                0
            }
        }

        /**
         * Empty body for the shutter callback built in captureImage.
         */
        fun doNothing() {}

        /**
         * Turns the flash off, or on using torch mode if available and flash mode otherwise.
         */
        fun applyFlashMode(parameters: Camera.Parameters, on: Boolean) {
            // When supportedFlashModes is null, every branch fails its check, so the parameters
            // are left unchanged whether on is true or false. Turning on with neither torch nor on
            // supported also changes nothing.
            if (parameters.supportedFlashModes != null && !on) {
                parameters.flashMode = Camera.Parameters.FLASH_MODE_OFF
            } else if (parameters.supportedFlashModes?.contains(Camera.Parameters.FLASH_MODE_TORCH) == true) {
                parameters.flashMode = Camera.Parameters.FLASH_MODE_TORCH
            } else if (parameters.supportedFlashModes?.contains(Camera.Parameters.FLASH_MODE_ON) == true) {
                parameters.flashMode = Camera.Parameters.FLASH_MODE_ON
            }
        }
    }

    /**
     * The open camera, or null when none is open. It is replaced and used under lock, and exposed
     * as a plain field to JVM callers.
     */
    @JvmField
    var camera: Camera? = null
    /**
     * The index passed to Camera.open. changeCamera and setCameraFacing set it before
     * reinitCamera, and openCamera resets it to 0 when it is out of range.
     */
    var cameraId = 0
    @JvmField
    val lock = Any()

    /**
     * Clears focusing whatever the focus result was.
     */
    val autoFocusCallback = Camera.AutoFocusCallback { _, _ ->
        focusing = false
    }

    /**
     * The one preview buffer. startPreview allocates it on the first start with a nonzero
     * previewSize, and it is kept across restarts after that.
     */
    @JvmField
    var callbackBuffer: ByteArray? = null
    /**
     * A single worker thread, so queued tasks run one at a time in the order they were submitted.
     */
    val executor = Executors.newSingleThreadExecutor()
    /**
     * True only when applyFocusMode chose AUTO or MACRO, and false when it chose a continuous
     * mode.
     */
    var autoFocusEnabled = false

    override var rotationManager = DeviceRotationManager()
    override var previewSize: Size = Size(0, 0)
    var textureView: TextureView? = null
    override var cameraCallback: CameraCallbackInterface? = null
    override var isPausePreview = false
    override var cameraSettings = CameraSettings()
    override var frameMetadata = Frame.Metadata()
    override var isFrontFacing = false
    override var isFlashOn = false
    override var enableFlashOnStart = false
    override var focusing = false
    /**
     * Minimum preview size wanted by the caller. When it is null, computePreviewMatrix uses
     * FHD_CAMERA_RESOLUTION.
     */
    override var requestedSize: Size? = null
    override var hasHighResolutionSupport = false

    /**
     * Sets the given rect as focus and metering area where the camera supports it.
     */
    fun addAreas(parameters: Camera.Parameters, rect: Rect) {
        // A single area with weight 1 is used for both lists. Each list is set only when the
        // device reports at least one supported area of that kind.
        val areas = ArrayList<Camera.Area>()
        areas.add(Camera.Area(rect, 1))
        if (parameters.maxNumFocusAreas > 0) {
            parameters.focusAreas = areas
        }
        if (parameters.maxNumMeteringAreas > 0) {
            parameters.meteringAreas = areas
        }
    }

    /**
     * Picks preview and picture sizes and writes them into parameters, which takes effect only
     * when the caller applies them to the camera. Records the sizes in previewSize,
     * hasHighResolutionSupport and cameraSettings. Returns a centre-pivoted scale that makes the
     * width x height view fill without distortion, cropping the overflow.
     */
    fun computePreviewMatrix(parameters: Camera.Parameters, width: Int, height: Int, isPortrait: Boolean): Matrix {
        val size = requestedSize ?: FHD_CAMERA_RESOLUTION
        // A size replaces bestSize if it covers the target or is at least as large as the current
        // best in both dimensions, so the last qualifying size in list order wins. Example, target
        // 1920x1080 and list [640x480, 1920x1080, 1280x720]: 1920x1080 covers the target, and
        // 1280x720 neither covers it nor beats 1920x1080, so the result is 1920x1080.
        var bestSize = parameters.supportedPreviewSizes[0]
        parameters.supportedPreviewSizes.forEach {
            if ((it.width >= size.width && it.height >= size.height) ||
                (it.width >= bestSize.width && it.height >= bestSize.height)
            ) {
                bestSize = it
            }
        }
        previewSize = Size(bestSize.width, bestSize.height)

        // UHD is used only when it is listed exactly. Otherwise the first listed picture size is
        // taken, whatever its size.
        val pSize = parameters.supportedPictureSizes.find {
            it.width == UHD_CAMERA_RESOLUTION.width && it.height == UHD_CAMERA_RESOLUTION.height
        }
        hasHighResolutionSupport = pSize != null
        var pictureSize = UHD_CAMERA_RESOLUTION
        if (!hasHighResolutionSupport) {
            val firstSize = parameters.supportedPictureSizes[0]
            pictureSize = Size(firstSize.width, firstSize.height)
        }

        // calculate surface ratio
        val d1: Float
        val d2: Float
        // The ratio is the long side over the short side, so it is at least 1 in either
        // orientation. A 1080x1920 view gives 1.778.
        if (width > height) {
            d1 = width.toFloat()
            d2 = height.toFloat()
        } else {
            d1 = height.toFloat()
            d2 = width.toFloat()
        }
        val ratio = d1 / d2

        // calculate scale to compensate for any ratio differences
        var newWidth = 0
        var newHeight = 0
        val scaleX: Float
        val scaleY: Float

        try {
            // Vendor-specific key. Any failure to set it is ignored.
            parameters.set("metering", "center")
        } catch (e: Exception) {
            // ignore
        }
        // The camera's own width over height, before any rotation for display.
        val previewRatio = previewSize.width.toFloat() / previewSize.height.toFloat()
        parameters.setPreviewSize(previewSize.width, previewSize.height)
        parameters.setPictureSize(pictureSize.width, pictureSize.height)
        when {
            previewRatio != 1.0f -> {
                // In portrait the preview is shown turned a quarter, so its dimensions are swapped
                // for cameraSettings.preview.
                if (isPortrait) {
                    cameraSettings.preview = Size(
                        previewSize.height,
                        previewSize.width
                    )
                    when {
                        // Example, view 1080x1920 (ratio 1.778): a 1920x1080 preview (1.778) takes
                        // this branch with newHeight 1920 and scale 1 on both axes. A 1280x960
                        // preview (1.333) takes the next branch: newWidth 1920/1.333 = 1440,
                        // scaleX 1.333, so the sides are cropped.
                        previewRatio >= ratio -> {
                            newWidth = width
                            newHeight = (previewRatio * width).toInt()
                            scaleX = 1.0f
                            scaleY = newHeight.toFloat() / height
                        }
                        previewRatio < ratio -> {
                            newWidth = (height / previewRatio).toInt()
                            newHeight = height
                            scaleX = newWidth.toFloat() / width
                            scaleY = 1.0f
                        }
                        else -> {
                            scaleX = 1.0f
                            scaleY = 1.0f
                        }
                    }
                } else {
                    cameraSettings.preview = Size(
                        previewSize.width,
                        previewSize.height
                    )
                    when {
                        // Example, view 1920x1080 (ratio 1.778) with a 1280x960 preview (1.333):
                        // newHeight 1920/1.333 = 1440 and scaleY 1440/1080 = 1.333, so the top and
                        // bottom are cropped.
                        previewRatio <= ratio -> {
                            newWidth = width
                            newHeight = (width / previewRatio).toInt()
                            scaleX = 1.0f
                            scaleY = newHeight.toFloat() / height
                        }
                        previewRatio > ratio -> {
                            newWidth = (previewRatio * height).toInt()
                            newHeight = height
                            scaleX = newWidth.toFloat() / width
                            scaleY = 1.0f
                        }
                        else -> {
                            scaleX = 1.0f
                            scaleY = 1.0f
                        }
                    }
                }
            }
            else -> { // equal
                cameraSettings.preview = Size(
                    previewSize.width,
                    previewSize.height
                )
                // A square preview is scaled so that it covers the longer view side. Example, view
                // 1080x1920: newWidth 1920, scaleX 1.778, scaleY 1.0.
                newWidth = when {
                    width > height -> width
                    else -> height
                }
                newHeight = newWidth
                scaleX = newWidth.toFloat() / width
                scaleY = newWidth.toFloat() / height
            }
        }
        cameraSettings.scaledPreview = Size(newWidth, newHeight)
        val matrix = Matrix()
        // Pivoting at the view centre splits the cropped overflow evenly between both edges.
        matrix.setScale(scaleX, scaleY, width / 2f, height / 2f)
        return matrix
    }

    /**
     * Method to open the camera with the given id and return the instance.
     *
     * @param cameraId the id of the camera to open
     * @return an instance of Camera, or null if it could not be opened.
     */
    fun openCamera(cameraId: Int): Camera? {
        val cameraCount = Camera.getNumberOfCameras()
        // The field is reset to 0 when there are no cameras or the index is too large. The lookups
        // and open below use the parameter as passed.
        this.cameraId = if (cameraCount > 0 && cameraId < cameraCount) {
            cameraId
        } else {
            0
        }

        val cameraInfo = Camera.CameraInfo()
        // If the lookup fails, cameraInfo keeps its default facing, which is back-facing, so
        // isFrontFacing becomes false.
        try {
            Camera.getCameraInfo(cameraId, cameraInfo)
        } catch (e: Exception) {
            Log.printStackTrace(e)
        }
        isFrontFacing = cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT

        val timeOut = System.currentTimeMillis()
        var exception: Throwable? = null
        var camera: Camera? = null
        // Retries without pausing until open succeeds or more than 2000 ms have passed since the
        // first attempt. Only the last failure is kept.
        do {
            try {
                camera = Camera.open(cameraId)
            } catch (e: Throwable) {
                exception = e
            }
        } while (camera == null && System.currentTimeMillis() - timeOut <= 2000)
        // The error is reported on the view thread, and only when a view exists. Null is returned
        // either way.
        if (camera == null && exception != null) {
            textureView?.post { cameraCallback?.onCameraError(exception) }
        }
        return camera
    }

    /**
     * stopPreview and destroy only queue their tasks. The restart queued by
     * onSurfaceTextureAvailable lands behind them on the same single thread, so it runs after the
     * release. Without a view or surface texture, only the stop and release happen.
     */
    @Synchronized
    override fun reinitCamera() {
        // stop and destroy current camera instance
        stopPreview(false)
        destroy()

        textureView?.let {
            val surfaceTexture = it.surfaceTexture
            surfaceTexture?.let { onSurfaceTextureAvailable(it, textureView!!.width, textureView!!.height) }
        }
    }

    /**
     * Everything happens under lock and only with an open camera. All parameter changes are
     * gathered first and applied in one write, and the view updates are then posted to the UI
     * thread.
     */
    fun configurePreview(surfaceTexture: SurfaceTexture, width: Int, height: Int, isPortrait: Boolean, rotation: Int) {
        synchronized(lock) {
            camera?.let {
                try {
                    it.setPreviewTexture(surfaceTexture)
                } catch (e: Throwable) {
                    Log.e("DefaultCameraManager", "Exception in setPreviewTexture()", e)
                }

                val parameters = it.parameters
                // Devices whose Build.MODEL matches an entry exactly are kept off
                // continuous-picture focus.
                applyFocusMode(parameters, FALLBACK_AUTO_FOCUS_LIST.contains(Build.MODEL))

                val matrix = computePreviewMatrix(parameters, width, height, isPortrait)

                val info = Camera.CameraInfo()
                try {
                    Camera.getCameraInfo(cameraId, info)
                } catch (e: Exception) {
                    Log.printStackTrace(e)
                }
                // Converts the display rotation constant into degrees for the orientation formulas
                // below.
                val orientationDegrees = when (rotation) {
                    Surface.ROTATION_90 -> 90
                    Surface.ROTATION_180 -> 180
                    Surface.ROTATION_270 -> 270
                    else -> 0
                }
                // Get correct display orientation
                val displayOrientation = if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    val finalOrientation = (info.orientation + orientationDegrees) % 360
                    (360 - finalOrientation) % 360
                } else {
                    (info.orientation - orientationDegrees + 360) % 360
                }
                camera?.setDisplayOrientation(displayOrientation)
                // This applies the focus mode, preview size, picture size and metering key set
                // above. Until this write they live only in the local parameters.
                camera?.parameters = parameters
                frameMetadata.run {
                    size = Size(previewSize.width, previewSize.height)
                    orientation = displayOrientation
                    // Quarter turns. For a front camera, 90 and 270 swap. Example: a
                    // displayOrientation of 90 gives 1, then (1+2)%4 = 3, so the rotation is 270.
                    // The values 0 and 180 are unchanged.
                    var adjustedDegrees = displayOrientation / 90
                    if (isFrontFacing && (adjustedDegrees == 1 || adjustedDegrees == 3)) {
                        adjustedDegrees = (adjustedDegrees + 2) % 4
                    }
                    frameMetadata.rotation = adjustedDegrees * 90
                    imageFormat = parameters.previewFormat
                    this.isPortrait = isPortrait
                }
                cameraSettings.run {
                    surface = Size(width, height)
                    frontFacing = isFrontFacing
                    sensorRotation = info.orientation
                    // isFlashSupported takes lock again. This is allowed because JVM monitors are
                    // reentrant.
                    hasFlash = isFlashSupported
                }

                // View and callback work is posted because this runs on the worker thread.
                textureView?.post {
                    cameraCallback?.onPreviewAvailable(cameraSettings)
                    textureView?.setTransform(matrix)
                }
            }
        }
    }

    /**
     * Preference order: continuous-picture unless fallbackAutoFocus is set, then AUTO or MACRO
     * when fallbackAutoFocus is set or continuous-video is missing, then continuous-video. If
     * neither AUTO nor MACRO is supported in the middle case, focusMode and autoFocusEnabled are
     * left as they were.
     */
    fun applyFocusMode(parameters: Camera.Parameters, fallbackAutoFocus: Boolean) {
        val focusModes = parameters.supportedFocusModes
        when {
            !fallbackAutoFocus && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE) -> {
                parameters.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
                autoFocusEnabled = false
            }
            fallbackAutoFocus || !focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO) -> {
                if (focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                    parameters.focusMode = Camera.Parameters.FOCUS_MODE_AUTO
                    autoFocusEnabled = true

                } else if (focusModes.contains(Camera.Parameters.FOCUS_MODE_MACRO)) {
                    parameters.focusMode = Camera.Parameters.FOCUS_MODE_MACRO
                    autoFocusEnabled = true
                }
            }
            else -> {
                parameters.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO
                autoFocusEnabled = false
            }
        }
    }

    /**
     * Index 0 puts the TextureView behind the scan view's other children. No camera is opened
     * here. Surface events from the view later reach onSurfaceTextureAvailable.
     */
    override fun setup(context: Context, scanView: CameraScanView, cameraCallback: CameraCallbackInterface) {
        val textureView = TextureView(context).apply {
            layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
            )
            scanView.addView(this, 0)
            this.surfaceTextureListener = this@Camera1Manager
            this.isOpaque = false
            this.setOnClickListener(this@Camera1Manager)
            this.setOnTouchListener(this@Camera1Manager)
        }
        scanView.invalidate()
        this.textureView = textureView
        this.cameraCallback = cameraCallback
    }

    /**
     * The camera is opened under lock. The flash check then takes the lock separately, so flash is
     * turned on at start only when the new camera reports torch or on support.
     */
    fun initCamera() {
        synchronized(lock) {
            camera = openCamera(cameraId)
        }
        val flashSupported = isFlashSupported
        if(flashSupported && enableFlashOnStart) {
            setFlash(true)
        }
        if (camera != null) {
            textureView?.post { cameraCallback?.onCameraAvailable(flashSupported) }
        }
    }

    /**
     * Release is queued, so it runs after every task submitted before it.
     */
    @Synchronized
    override fun destroy() {
        executor.submit(CameraReleaseTask(this))
    }

    /**
     * Returning false leaves the view's own touch handling active, so a tap also reaches onClick,
     * which queues a second focus request at the centre.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (isPausePreview) {
            return false
        }
        val x = event.x.toInt()
        val y = event.y.toInt()
        if (event.action == MotionEvent.ACTION_DOWN) {
            requestFocus(x, y)
        }
        return false
    }

    @Synchronized
    override fun requestFocus(x: Int, y: Int) {
        // Focus runs on the worker thread, after any stop or restart already queued.
        executor.submit(RequestFocusTask(this, x, y))

    }

    override fun fillImageData(imageData: ImageData) {
        imageData.cameraPosition = if (isFrontFacing) ImageData.CameraPosition.FRONT else ImageData.CameraPosition.BACK
        imageData.orientationMode = rotationManager.screenOrientation
        imageData.setFlashMode(isFlashOn)
    }

    override val hasMultipleCameras: Boolean
        get() = Camera.getNumberOfCameras() > 1

    /**
     * True only with an open camera whose flash modes include torch or on. No camera, a null mode
     * list, or a failed parameters read all give false. The return inside run leaves the getter
     * directly.
     */
    override val isFlashSupported: Boolean
        get() {
            synchronized(lock) {
                camera?.let {
                    try {
                        val flashModes = it.parameters.supportedFlashModes
                        flashModes?.run {
                            return contains(Camera.Parameters.FLASH_MODE_TORCH) || contains(Camera.Parameters.FLASH_MODE_ON)
                        }
                    } catch (e: Exception) {
                        Log.printStackTrace(e)
                    }
                }
                return false
            }
        }

    /**
     * The flag is set at once, while the stop itself runs later on the worker thread. A pause
     * makes onTouch ignore touches and setCameraFacing(Boolean) skip reinitCamera.
     */
    @Synchronized
    override fun stopPreview(isPause: Boolean) {
        executor.submit(CameraStopTask(this))
        isPausePreview = isPause
    }

    /**
     * isFlashOn changes only when a camera is open and supports flash. It is set before the
     * parameters write, so a failed write still leaves it equal to on.
     */
    override fun setFlash(on: Boolean) {
        synchronized(lock) {
            camera?.let {
                if (!isFlashSupported) {
                    return
                }
                isFlashOn = on
                try {
                    val parameters = it.parameters
                    applyFlashMode(parameters, on)
                    it.parameters = parameters
                } catch (e: Exception) {
                    Log.printStackTrace(e)
                }
            }
        }
    }

    /**
     * Cycles to the next index with wraparound. With 2 cameras, id 1 becomes 2, which wraps to 0.
     * The camera is then reopened through reinitCamera.
     */
    override fun changeCamera() {
        try {
            val cameraCount = Camera.getNumberOfCameras()
            if (cameraCount <= 0) {
                return
            }
            cameraId += 1
            if (cameraId >= cameraCount) {
                cameraId = 0
            }
            reinitCamera()
        } catch (e: Exception) {
            Log.printStackTrace(e)
        }
    }

    /**
     * The first camera with the matching facing wins, and cameraId stays 0 if none matches or a
     * lookup fails, since a failure stops the search. isFrontFacing ends as the facing of the last
     * camera examined. No reopen happens here.
     */
    override fun setCameraFacing(facing: IxrerexCameraFacing) {
        cameraId = 0
        val cameraCount = Camera.getNumberOfCameras()
        val cameraInfo = Camera.CameraInfo()
        for (camId in 0 until cameraCount) {
            try {
                Camera.getCameraInfo(camId, cameraInfo)
            } catch (e: Exception) {
                Log.printStackTrace(e)
                break
            }
            isFrontFacing = cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT
            if (facing == IxrerexCameraFacing.FRONT &&
                cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT ||
                facing == IxrerexCameraFacing.BACK &&
                cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK
            ) {
                cameraId = camId
                break
            }
        }
    }

    /**
     * A failed lookup skips that camera and tries the next. The camera is reopened only when one
     * is open and preview is not paused.
     */
    override fun setCameraFacing(frontCamera: Boolean) {
        cameraId = 0
        val cameraCount = Camera.getNumberOfCameras()
        val cameraInfo = Camera.CameraInfo()
        for (camId in 0 until cameraCount) {
            try {
                Camera.getCameraInfo(camId, cameraInfo)
            } catch (e: Exception) {
                Log.printStackTrace(e)
                continue
            }
            isFrontFacing = cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT
            if (frontCamera && isFrontFacing || !frontCamera && cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                cameraId = camId
                break
            }
        }
        if (!isPausePreview && camera != null) {
            try {
                reinitCamera()
            } catch (e: Exception) {
                Log.printStackTrace(e)
            }
        }
    }

    /**
     * The buffer size comes from NV21 at 12 bits per pixel. Example, 1920x1080: 1920*1080*12/8 =
     * 3110400 bytes. Any failure reopens the camera through reinitCamera. isPausePreview is
     * cleared even when no camera is open.
     */
    override fun startPreview() {
        synchronized(lock) {
            camera?.let {
                try {
                    if (callbackBuffer == null) {
                        if (previewSize.width != 0 && previewSize.height != 0) {
                            val bitsPerPixel = ImageFormat.getBitsPerPixel(ImageFormat.NV21)
                            val bufferSize = previewSize.width * previewSize.height * bitsPerPixel / 8
                            callbackBuffer = ByteArray(bufferSize)
                        }
                    }
                    it.addCallbackBuffer(callbackBuffer)
                    it.setPreviewCallbackWithBuffer(this)
                    // start preview
                    it.startPreview()
                } catch (e: Exception) {
                    Log.printStackTrace(e)
                    reinitCamera()
                }
            }
            isPausePreview = false
        }
    }

    /**
     * Size and ISO come from the camera's current parameters. Rotation, orientation and portrait
     * come from the last configurePreview. Preview is restarted after each shot because
     * takePicture stops it. With no camera, the callback gets null at once.
     */
    override fun captureImage() {
        val shutterCallback = Camera.ShutterCallback { doNothing() }
        camera?.let {
            it.takePicture(shutterCallback, null, Camera.PictureCallback { bytes, camera ->
                val pictureSize = Size(
                    camera.parameters.pictureSize
                        .width, camera.parameters.pictureSize.height
                )
                val iso = getIso(camera.parameters)
                val metadata = Frame.Metadata(pictureSize, frameMetadata.rotation, iso, 0, frameMetadata.orientation,
                    frameMetadata.isPortrait,
                    ImageFormat.JPEG, System.currentTimeMillis())
                cameraCallback?.onCaptureFrame(Frame(bytes, metadata))
                camera.startPreview()
            })
        } ?: run {
            cameraCallback?.onCaptureFrame(null)
        }
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}

    /**
     * Each frame gets a copy() of frameMetadata with its own ISO (0 if reading fails) and
     * timestamp.
     */
    override fun onPreviewFrame(data: ByteArray, camera: Camera) {
        cameraCallback?.run {
            val metadata = frameMetadata.copy()
            metadata.iso = 0
            try {
                metadata.iso = getIso(camera.parameters)
            } catch (e: Exception) {
                // ignore
            }
            metadata.timestamp = System.currentTimeMillis()
            this.onPreviewFrame(Frame(data, metadata))
        }
        // The same array is handed back to the camera after the callback returns, so later frames
        // overwrite it. A consumer that keeps data past its callback sees it change.
        synchronized(lock) {
            callbackBuffer?.run {
                camera.addCallbackBuffer(this)
            }
        }
    }

    @Synchronized
    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        // Portrait and rotation are read when the task is submitted, not when it runs.
        executor.submit(CameraPreviewRestarter(this, surface, width, height, rotationManager.isScreenPortrait, rotationManager.displayRotation))
    }

    /**
     * The current pause flag is kept. Returning true lets the TextureView release the
     * SurfaceTexture itself.
     */
    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        stopPreview(isPausePreview)
        destroy()
        return true
    }

    @Synchronized
    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
        // Portrait and rotation are read at submission, and the task is queued behind any pending
        // stop or release.
        executor.submit(SurfaceSizeChangedTask(this, surface, width, height, rotationManager.isScreenPortrait, rotationManager.displayRotation))
    }

    override fun onClick(v: View) {
        // Without a view, both sizes are 0, so focus is requested at (0, 0).
        val width = textureView?.width ?: 0
        val height = textureView?.height ?: 0
        requestFocus(width / 2, height / 2)
    }
}
