/*
 * Runs a CameraX camera for a scan view. setup adds a PreviewView and a hidden overlay image to
 * the scan view, then starts camera initialization on the executor. bindUseCases attaches preview,
 * analysis and capture use cases to a custom lifecycle owner, and initPreview derives the surface
 * sizes and frame rotation. Analysis frames go to an ImageAnalyzer built with the camera callback,
 * while bind results, preview start and error recovery run as actions on the main coroutine scope.
 * Starting, pausing and tearing down move that lifecycle owner between RESUMED, CREATED and
 * DESTROYED.
 */
package com.ixrerex.camerax

import android.content.Context
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.annotation.Keep
import androidx.camera.camera2.impl.Camera2ImplConfig
import androidx.lifecycle.Lifecycle
import androidx.camera.core.resolutionselector.AspectRatioStrategy
import androidx.camera.core.CameraFilter
import androidx.camera.core.CameraSelector
import androidx.camera.core.CameraState
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.SurfaceOrientedMeteringPointFactory
import androidx.camera.core.Preview
import androidx.camera.core.ResolutionInfo
import androidx.camera.core.impl.ImageAnalysisConfig
import androidx.camera.core.impl.ImageCaptureConfig
import androidx.camera.core.impl.ImageOutputConfig
import androidx.camera.core.impl.LensFacingCameraFilter
import androidx.camera.core.impl.MutableOptionsBundle
import androidx.camera.view.PreviewView
import com.ixrerex.analytics.Analytics
import com.ixrerex.analytics.MetaInfo
import com.ixrerex.analytics.MobileEvents
import com.ixrerex.commons.camera.CameraCallbackInterface
import com.ixrerex.commons.camera.CameraManagerInterface
import com.ixrerex.commons.camera.CameraSettings
import com.ixrerex.commons.camera.Frame
import com.ixrerex.commons.camera.ImageData
import com.ixrerex.commons.camera.Size
import com.ixrerex.commons.log.Log
import com.ixrerex.commons.utils.DeviceRotationManager
import com.ixrerex.core.plugins.Plugin
import com.ixrerex.core.views.CameraScanView
import com.ixrerex.sdk.enums.IxrerexCameraFacing
import androidx.camera.camera2.interop.Camera2Interop
import ixrerex.camerax.BindFailureAction
import ixrerex.camerax.BindSuccessAction
import ixrerex.camerax.BoundCamera
import ixrerex.camerax.TorchController as BoundCameraImpl
import ixrerex.camerax.CameraBinder
import ixrerex.camerax.CameraProvider
import ixrerex.camerax.CameraUi
import ixrerex.camerax.CaptureSettingsCallback
import ixrerex.camerax.DefaultCameraProvider
import ixrerex.camerax.ErrorRecoveryAction
import ixrerex.camerax.FocusCallback
import ixrerex.camerax.ImageAnalyzer
import ixrerex.camerax.ImageCaptureCallback
import ixrerex.camerax.LifecycleHandler
import ixrerex.camerax.LifecycleOwnerImpl
import ixrerex.camerax.LifecycleStateAction
import ixrerex.camerax.PreviewOverlay
import ixrerex.camerax.PreviewStartAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.Observer
import androidx.camera.core.resolutionselector.ResolutionFilter
import androidx.camera.core.resolutionselector.ResolutionSelector
import androidx.camera.core.resolutionselector.ResolutionStrategy
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * Each constructor default can be replaced, but the methods below cast cameraUi to PreviewOverlay,
 * cameraProvider to DefaultCameraProvider, lifecycleHandler to LifecycleOwnerImpl and the bound
 * camera to the TorchController alias. Any other implementation passed in therefore fails with
 * ClassCastException on first use. The single-thread executor runs camera initialization, the
 * frame analyzer, capture callbacks and torch changes.
 */
@Keep
class CameraXManager(
    private val mainScope: CoroutineScope = CoroutineScope(Dispatchers.Main),
    @JvmField val cameraProvider: CameraProvider = DefaultCameraProvider(),
    private var lifecycleHandler: LifecycleHandler = LifecycleOwnerImpl(mainScope),
    private val cameraUi: CameraUi = PreviewOverlay(),
    private var executor: Executor = Executors.newSingleThreadExecutor()
) : CameraManagerInterface, Plugin {
    /**
     * Set in setup and cleared in destroy; initCamera does nothing while it is null.
     */
    private var context: Context? = null
    override val version: String = "4.10.0 (7)"

    /**
     * Wrapper around the camera last returned by bindToLifecycle; null before the first bind and
     * after destroy, and most camera operations return early or report false while it is null.
     */
    private var camera: BoundCamera? = null
    private var preview: Preview? = null
    private var imageAnalysis: ImageAnalysis? = null
    private var imageCapture: ImageCapture? = null
    /**
     * Written as a side effect of the capture resolution filter when CameraX evaluates candidates
     * during binding, so it stays false until a bind has run.
     */
    override var hasHighResolutionSupport: Boolean = false
        private set
    override var focusing: Boolean = false
    override var cameraCallback: CameraCallbackInterface? = null
    override var rotationManager: DeviceRotationManager = DeviceRotationManager()
    /**
     * Starts at 0x0 and is overwritten in place by updateCameraSettings with the resolution
     * attached to the analysis use case.
     */
    override var previewSize: Size = Size(0, 0)
    override var cameraSettings: CameraSettings = CameraSettings()
    override var frameMetadata: Frame.Metadata = Frame.Metadata()

    override var enableFlashOnStart: Boolean = false
    @JvmField
    var iso: Int = 0
    @JvmField
    var shutterSpeedInNs: Long = 0

    override var requestedSize: Size? = null
    override var isFrontFacing: Boolean = false
    /**
     * When true, requestFocus ignores touches and setCameraFacing stores the new facing without
     * rebinding.
     */
    override var isPausePreview: Boolean = false

    // locks
    private val cameraAccessLock = Any()

    /**
     * Registered on the bound camera's state LiveData, so it runs for every state change of
     * whichever camera is currently bound.
     */
    private val stateObserver = Observer<CameraState> { state ->
        // type 3: camera is open
        if (state.type == CameraState.Type.OPEN) {
            (cameraUi as PreviewOverlay).hideOverlay()
        }

        // Any state that carries an error is both reported and handed to ErrorRecoveryAction,
        // whatever the state type.
        state.getError()?.let {
            val info = MetaInfo()
            info.put("additionalData", "${state.type}|$it")
            Analytics.add(MobileEvents.misc("cameraXError", info))
            mainScope.launch(block = ErrorRecoveryAction(this@CameraXManager))
        }
    }

    /**
     * Rebuilds all three use cases from the current fields (requestedSize, enableFlashOnStart,
     * cameraCallback) and binds them to lifecycleHandler, so changes to those fields take effect
     * only on the next call.
     */
    fun bindUseCases(lensFacing: Int) {
        // Clears the old analyzer and unbinds everything first, because CameraX rejects binding a
        // use case that is still bound.
        unbindUseCases()

        // get target camera
        val cameraFilters = LinkedHashSet<CameraFilter>()
        // Throws IllegalArgumentException after the previous use cases have already been unbound,
        // leaving no camera running.
        require(lensFacing != -1) { "The specified lens facing is invalid." }
        cameraFilters.add(LensFacingCameraFilter(lensFacing))
        val cameraSelector = CameraSelector.Builder().apply { cameraFilters.forEach { addCameraFilter(it) } }.build()
        // set target resolution
        val previewResolutionSelector = getPreviewResolutionSelector()

        val previewInterop = CaptureSettingsCallback(this)
        val previewBuilder = Preview.Builder()
        // Registers CaptureSettingsCallback as the Camera2 session capture callback for the
        // preview use case.
        previewBuilder.mutableConfig.insertOption(Camera2ImplConfig.SESSION_CAPTURE_CALLBACK_OPTION, previewInterop)
        previewBuilder.mutableConfig.insertOption(ImageOutputConfig.OPTION_RESOLUTION_SELECTOR, previewResolutionSelector)
        val previewConfig = previewBuilder.getUseCaseConfig()
        // The preview and analysis configs are validated here, outside the try block, so a
        // rejected config throws to the caller instead of launching BindFailureAction.
        ImageOutputConfig.validateConfig(previewConfig)
        preview = previewBuilder.build()
        // The surface provider only exists after setup has created the PreviewView; before that
        // the preview is bound without a surface.
        val surfaceProvider = (cameraUi as PreviewOverlay).previewView?.getSurfaceProvider()
        if (surfaceProvider != null) {
            preview?.setSurfaceProvider(surfaceProvider)
        }

        // get analysis settings
        val analysisResolutionSelector = getPreviewResolutionSelector()
        val imageFormat = getAndroidImageFormat()

        val analysisBuilder = ImageAnalysis.Builder()
        val analysisOptions = analysisBuilder.mutableConfig
        analysisOptions.insertOption(ImageOutputConfig.OPTION_RESOLUTION_SELECTOR, analysisResolutionSelector)
        analysisOptions.insertOption(ImageAnalysisConfig.OPTION_OUTPUT_IMAGE_FORMAT, imageFormat)
        analysisOptions.insertOption(ImageAnalysisConfig.OPTION_BACKPRESSURE_STRATEGY, 0)
        val analysisConfig = analysisBuilder.getUseCaseConfig()
        ImageOutputConfig.validateConfig(analysisConfig)
        imageAnalysis = analysisBuilder.build()

        // get image capture settings
        val captureResolutionSelector = getCaptureResolutionSelector()
        // The flash option is fixed at bind time: 1 when enableFlashOnStart is set, otherwise 2.
        val enableFlash = enableFlashOnStart
        val captureBuilder = ImageCapture.Builder()
        captureBuilder.mutableConfig.insertOption(ImageCaptureConfig.OPTION_IMAGE_CAPTURE_MODE, 1)
        captureBuilder.mutableConfig.insertOption(ImageOutputConfig.OPTION_RESOLUTION_SELECTOR, captureResolutionSelector)
        captureBuilder.mutableConfig.insertOption(ImageCaptureConfig.OPTION_FLASH_MODE, if (enableFlash) 1 else 2)
        imageCapture = captureBuilder.build()

        // add analyzer
        cameraCallback?.let { cameraCallback ->
            imageAnalysis?.let {
                // The analyzer is attached only if cameraCallback was set before binding; setup
                // assigns it before reinitCamera for this reason.
                it.setAnalyzer(executor, ImageAnalyzer(this, cameraCallback))
            }
        }

        try {
            // With no ProcessCameraProvider yet, boundCamera is null, camera becomes null, and
            // BindSuccessAction is still launched.
            val processCameraProvider = (cameraProvider as DefaultCameraProvider).processCameraProvider
            val boundCamera = processCameraProvider?.let {
                BoundCameraImpl(
                    it.bindToLifecycle(
                        lifecycleHandler,
                        cameraSelector,
                        preview,
                        imageCapture,
                        imageAnalysis
                    )
                )
            }

            // Moves the state observer from the old camera to the new one before replacing the
            // field, so only one camera's states are observed. Observing with lifecycleHandler
            // ties the observer to that lifecycle.
            camera?.let {
                (it as BoundCameraImpl).camera?.getCameraInfo()?.getCameraState()?.removeObserver(stateObserver)
            }
            boundCamera?.camera?.getCameraInfo()?.getCameraState()?.observe(lifecycleHandler, stateObserver)
            camera = boundCamera

            mainScope.launch(block = BindSuccessAction(this))
        } catch (e: Exception) {
            // Any exception from binding is logged and turned into BindFailureAction; camera then
            // keeps its previous value.
            Log.e("CameraXManager", "Use case binding failed ${e}")
            mainScope.launch(block = BindFailureAction(this))
        }
    }

    /**
     * Capture aims at UHD_CAMERA_RESOLUTION. The filter records whether that exact size is offered
     * and keeps only candidates whose width/height matches its ratio; the fallback rule chooses
     * among the sizes that remain.
     */
    private fun getCaptureResolutionSelector(): ResolutionSelector {
        val candidateCallbackAdapter = ResolutionFilter { candidates: List<android.util.Size>, _: Int ->
            val desiredSize = CameraManagerInterface.UHD_CAMERA_RESOLUTION
            // Exact match on both dimensions. A camera offering only sizes close to UHD reports
            // false.
            hasHighResolutionSupport = candidates.any {
                desiredSize.width == it.width.toInt() && desiredSize.height == it.height.toInt()
            }
            // keep sizes with the UHD aspect ratio
            candidates.filter {
                it.width.toFloat() / it.height.toFloat() == desiredSize.ratio
            }
        }
        val strategy = ResolutionStrategy(CameraManagerInterface.UHD_CAMERA_RESOLUTION.let {
            android.util.Size(
                it.width,
                it.height
            )
        }, 3)
        return ResolutionSelector.Builder()
            .setResolutionStrategy(strategy)
            .setResolutionFilter(candidateCallbackAdapter)
            .build()
    }

    /**
     * requestedSize overrides the FHD default. Candidates are filtered to the desired width/height
     * ratio, so a requested 1280x720 and the FHD default both keep only sizes of the same ratio as
     * that target.
     */
    private fun getPreviewResolutionSelector(): ResolutionSelector {
        val desiredSize = requestedSize ?: CameraManagerInterface.FHD_CAMERA_RESOLUTION
        val candidateCallbackAdapter = ResolutionFilter { candidates: List<android.util.Size>, _: Int ->
            candidates.filter {
                it.width.toFloat() / it.height.toFloat() == desiredSize.ratio
            }
        }
        val strategy = ResolutionStrategy(
            desiredSize.let { android.util.Size(it.width, it.height) },
            3
        )
        return ResolutionSelector.Builder()
            .setResolutionStrategy(strategy)
            .setResolutionFilter(candidateCallbackAdapter)
            .build()
    }

    /**
     * Clears the analyzer before unbinding so no further frames reach the old ImageAnalyzer.
     * preview and imageCapture stay referenced until the next bind replaces them.
     */
    private fun unbindUseCases() {
        // clean up
        imageAnalysis?.let {
            it.clearAnalyzer()
        }
        imageAnalysis = null
        (cameraProvider as DefaultCameraProvider).processCameraProvider?.unbindAll()
    }

    /**
     * Fills cameraSettings for the current view. The surface is the PreviewView size, the preview
     * is the analysis resolution turned to screen orientation, and the scaled preview is that
     * resolution enlarged to cover the surface on both axes.
     */
    private fun updateCameraSettings(isPortrait: Boolean, flip: Int) {
        val previewOverlay = cameraUi as PreviewOverlay
        val surface = Size(previewOverlay.previewView?.width ?: 0, previewOverlay.previewView?.height ?: 0)

        if (surface.isEmpty()) {
            return // not yet available
        }

        imageAnalysis?.let { analysis ->
            val info = analysis.getCamera()
            val size = analysis.getAttachedSurfaceResolution()
            val resolutionInfo = if (info != null && size != null) {
                // Without a viewport crop rect the whole buffer is used, so the crop covers 0,0 to
                // the full resolution.
                val cropRect = analysis.viewPortCropRect ?: Rect(0, 0, size.width, size.height)
                ResolutionInfo(size, cropRect, analysis.resolutionInfo?.rotationDegrees ?: 0)
            } else {
                null
            }
            // use the resolution attached to the analysis use case
            resolutionInfo?.resolution?.let {
                previewSize.width = it.width
                previewSize.height = it.height
            }
        }

        cameraSettings.setSurface(surface)
        // Square previews keep their size; in portrait the resolution is flipped so its long side
        // runs vertically, matching the view.
        val ratio =
            if (previewSize.ratio == 1f) {
                Size(
                    previewSize.width,
                    previewSize.height
                )
            } else if (isPortrait) {
                previewSize.flip()
            } else {
                previewSize.copy()
            }
        cameraSettings.setPreview(ratio)

        val previewSurface = cameraSettings.getSurface()
        val ratio2: Float = previewSize.ratio
        val width = previewSurface.width
        val height = previewSurface.height

        // aspect ratio of the surface, long side over short side
        val targetRatio: Float =
            if (width > height) {
                width.toFloat() / height.toFloat()
            } else {
                height.toFloat() / width.toFloat()
            }

        val previewWidth: Int
        val previewHeight: Int

        // For a square preview both sides take the surface's long side, so the square covers the
        // whole surface.
        if (ratio2 == 1f) {
            previewWidth = if (width > height) width else height
            previewHeight = previewWidth
        } else if (isPortrait) {
            // Portrait example: a 1080x1440 surface (targetRatio 1.33) with ratio2 1.78 gives a
            // height of 1080*1.78 = 1922 and a width of 1080. A 1080x2340 surface (targetRatio
            // 2.17) instead keeps a height of 2340 and gives a width of 2340/1.78 = 1314.
            if (ratio2 >= targetRatio) {
                previewHeight = (width * ratio2).toInt()
                previewWidth = width
            } else {
                previewHeight = height
                previewWidth = (height / ratio2).toInt()
            }
        } else {
            // Landscape example: a 2340x1080 surface (targetRatio 2.17) with ratio2 1.78 gives a
            // width of 2340 and a height of 2340/1.78 = 1314. The scaled preview then overflows
            // the surface vertically rather than leaving bars.
            if (ratio2 <= targetRatio) {
                previewHeight = (width / ratio2).toInt()
                previewWidth = width
            } else {
                previewHeight = height
                previewWidth = (height * ratio2).toInt()
            }
        }
        cameraSettings.setScaledPreview(Size(previewWidth, previewHeight))
        cameraSettings.setFrontFacing(isFrontFacing)
        cameraSettings.setSensorRotation(flip)
        cameraSettings.setHasFlash(isFlashSupported)
    }

    /**
     * True only when a provider exists and reports more than one available camera; before
     * initialization it is always false.
     */
    override val hasMultipleCameras: Boolean
        get() {
            val processCameraProvider = (cameraProvider as DefaultCameraProvider).processCameraProvider
            if (processCameraProvider != null) {
                val cameraInfos = ArrayList<Any?>()
                for (cameraInternal in processCameraProvider.availableCameraInfos) {
                    cameraInfos.add(cameraInternal)
                }
                if (cameraInfos.size > 1) {
                    return true
                }
            }
            return false
        }

    /**
     * Touch coordinates are in view pixels. They are divided by the surface size to get 0..1
     * values for the 1x1 metering point factory, so a touch at 540,1170 on a 1080x2340 surface
     * becomes 0.5,0.5.
     */
    override fun requestFocus(x: Int, y: Int) {
        if (isPausePreview) {
            return
        }

        Log.d("CameraXManager", "Focus requested on $x $y!")

        // Without a measured surface the division below would be by zero, so the request is
        // dropped.
        if (cameraSettings.getSurface().isEmpty()) {
            return
        }

        camera?.let {
            val divisor = (cameraSettings.getSurface().width)
            val minAxis = (cameraSettings.getSurface().height)

            val normalizedTouchPoint = PointF(x / divisor.toFloat(), y / minAxis.toFloat())
            val point = SurfaceOrientedMeteringPointFactory(1f, 1f).createPoint(
                normalizedTouchPoint.x,
                normalizedTouchPoint.y,
            )
            (it as BoundCameraImpl).camera?.getCameraControl()?.let { cameraControl ->
                val builder = FocusMeteringAction.Builder(point)
                // Auto-cancel is disabled, so the focus and metering region stays in effect until
                // another action replaces it.
                builder.disableAutoCancel()
                cameraControl.startFocusAndMetering(builder.build())
            }
        }
    }

    /**
     * Decides the new facing first, then rebinds right away only when the preview is running: not
     * paused, a camera bound and the lifecycle at least STARTED. Otherwise only isFrontFacing
     * changes.
     */
    override fun setCameraFacing(front: Boolean) {
        isFrontFacing = if (front) {
            // front facing only if a front camera is available
            val cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA
            val processCameraProvider = (cameraProvider as DefaultCameraProvider).processCameraProvider
            if (processCameraProvider != null) {
                try {
                    // require turns a missing front camera into IllegalArgumentException, which
                    // the catch maps to back facing. With no provider yet, front is accepted
                    // unchecked.
                    require(processCameraProvider.hasCamera(cameraSelector))
                    true
                } catch (e: IllegalArgumentException) {
                    false
                }
            } else {
                true
            }
        } else {
            false
        }
        if (!isPausePreview && camera != null &&
            (lifecycleHandler as LifecycleOwnerImpl).registry.currentState.isAtLeast(Lifecycle.State.STARTED)
        ) {
            // The overlay is shown and the torch turned off before rebinding; initPreview then
            // recomputes sizes and rotation for the new lens.
            try {
                (cameraUi as PreviewOverlay).showOverlay()
                setFlash(false)

                // lens facing: 1 for back, 0 for front
                val lensFacing = if (!isFrontFacing) 1 else 0
                bindUseCases(lensFacing)
                initPreview(lensFacing)
            } catch (e: Exception) {
                Log.printStackTrace(e)
            }
        }
    }

    /**
     * Value stored as the analysis output image format option in bindUseCases.
     */
    private fun getAndroidImageFormat(): Int {
        return 1
    }

    /**
     * Runs on the executor through reinitCamera. It is a no-op until setup has stored a context,
     * and CameraBinder(this) is handed to the provider's initialization.
     */
    private fun initCamera() {
        synchronized(cameraAccessLock) {
            context?.let {
                (cameraProvider as DefaultCameraProvider).initialize(it, CameraBinder(this))
            }
        }
    }

    /**
     * Returns without effect when nothing is bound. Callers pass 0 for front and 1 for back,
     * matching setCameraFacing.
     */
    fun initPreview(lensFacing: Int) {
        synchronized(cameraAccessLock) {
            val boundCamera = camera ?: return

            val isPortrait = rotationManager.isScreenPortrait()
            val info = (boundCamera as BoundCameraImpl).camera?.getCameraInfo()?.getSensorRotationDegrees() ?: 0
            // update view specific camera settings
            updateCameraSettings(isPortrait, info)

            val orientation = boundCamera.camera?.getCameraInfo()?.getSensorRotationDegrees() ?: 0
            val displayOrientation =
                when (rotationManager.getDisplayRotation()) {
                    1 -> 90
                    2 -> 180
                    3 -> 270
                    else -> 0
                }

            // Frame rotation from sensor orientation and display rotation. Back camera, sensor 90
            // and display 270: (90-270+360)%360 = 180. Front camera, sensor 270 and display 90:
            // (360-(360%360))%360 = 0.
            val rotation = if (lensFacing == 0) {
                (360 - ((orientation + displayOrientation) % 360)) % 360
            } else {
                (orientation - displayOrientation + 360) % 360
            }

            with(frameMetadata) {
                this.orientation = rotation
                // Frame metadata always reports NV21 here, regardless of the analysis output
                // format option.
                this.imageFormat = ImageFormat.NV21
                this.isPortrait = isPortrait
            }

            // Launched last so PreviewStartAction sees the settings and metadata computed above.
            mainScope.launch(block = PreviewStartAction(this))
        }
    }

    override fun captureImage() {
        // Does nothing before the first bind; the result is delivered to ImageCaptureCallback on
        // the executor.
        imageCapture?.takePicture(executor, ImageCaptureCallback(this))
    }

    override fun changeCamera() {
        setCameraFacing(!isFrontFacing)
    }

    /**
     * Moves the lifecycle to DESTROYED, unbinds, detaches the preview view and its listeners, and
     * drops the provider. After this, setup must run again before the camera can be used.
     */
    override fun destroy() {
        (lifecycleHandler as LifecycleOwnerImpl).let {
            it.scope.launch(
                block = LifecycleStateAction(
                    it,
                    Lifecycle.State.DESTROYED
                )
            )
        }

        unbindUseCases()

        // clean up
        val previewOverlay = cameraUi as PreviewOverlay
        previewOverlay.hideOverlay()
        isPausePreview = false
        requestedSize = null

        context = null

        previewOverlay.previewView?.let {
            it.setOnClickListener(null)
            it.setOnTouchListener(null)
        }
        previewOverlay.previewView = null
        // The state observer is removed from the bound camera explicitly before the reference is
        // dropped.
        camera?.let {
            (it as BoundCameraImpl).camera?.getCameraInfo()?.getCameraState()?.removeObserver(stateObserver)
        }
        camera = null
        val defaultCameraProvider = cameraProvider as DefaultCameraProvider
        defaultCameraProvider.processCameraProvider?.unbindAll()
        // Clearing the provider makes hasMultipleCameras false and makes later binds produce no
        // camera until initialization runs again.
        defaultCameraProvider.processCameraProvider = null
    }

    override fun fillImageData(imageData: ImageData) {
        imageData.setCameraPosition(
            if (isFrontFacing) {
                ImageData.CameraPosition.FRONT
            } else {
                ImageData.CameraPosition.BACK
            }
        )
        imageData.setOrientationMode(rotationManager.getScreenOrientation())
        // Reports the torch state of the bound camera at the moment of the call, false when none
        // is bound.
        imageData.setFlashMode(isFlashOn)
    }

    /**
     * Read under cameraAccessLock, the same lock setFlash takes, so readers and writers of the
     * torch state do not interleave.
     */
    override val isFlashOn: Boolean
        get() {
            synchronized(cameraAccessLock) { return camera?.let { (it as BoundCameraImpl).flashOn } ?: false }
        }

    /**
     * Reports the flash unit of the currently bound camera; false when no camera, camera object or
     * camera info is available.
     */
    override val isFlashSupported: Boolean
        get() {
            synchronized(cameraAccessLock) {
                camera?.let {
                    (it as BoundCameraImpl).camera?.let { boundCamera ->
                        boundCamera.getCameraInfo()?.let { info ->
                            return info.hasFlashUnit()
                        }
                    }
                }

                return false
            }
        }

    override fun reinitCamera() {
        executor.execute { initCamera() }
    }

    override fun setCameraFacing(facing: IxrerexCameraFacing) {
        setCameraFacing(facing == IxrerexCameraFacing.FRONT)
    }

    override fun setFlash(flashOn: Boolean) {
        Log.i("CameraXManager", "Flash is turned on: $flashOn")
        synchronized(cameraAccessLock) {
            // The torch change is submitted through the wrapper with the executor; with no camera
            // bound the request is dropped.
            camera?.let { (it as BoundCameraImpl).enableTorch(flashOn, executor) }
        }
    }

    /**
     * Order matters: the lifecycle is moved to CREATED, the views are built and added, and
     * cameraCallback is stored before reinitCamera. That way the first bind finds both the
     * PreviewView surface and the callback for its analyzer.
     */
    override fun setup(
        context: Context,
        scanView: CameraScanView,
        cameraCallback: CameraCallbackInterface
    ) {
        Log.d("CameraXManager", "Setting up ${CameraXManager::class.simpleName}")
        this.context = context
        (this.lifecycleHandler as LifecycleOwnerImpl).let {
            it.scope.launch(
                block = LifecycleStateAction(
                    it,
                    Lifecycle.State.CREATED
                )
            )
        }
        val callback = FocusCallback(this)
        val previewOverlay = cameraUi as PreviewOverlay
        val overlayView = ImageView(context)
        overlayView.visibility = View.GONE
        overlayView.layoutParams =
            RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        previewOverlay.overlayView = overlayView
        val previewView = PreviewView(context)
        previewView.layoutParams =
            RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // PreviewOverlay receives the view's clicks and touches, and the FocusCallback below is
        // attached to it.
        previewView.setOnClickListener(previewOverlay)
        previewView.setOnTouchListener(previewOverlay)
        previewOverlay.previewView = previewView
        // The preview sits at index 0 and the overlay image at index 1, so the overlay draws above
        // the camera feed; the overlay starts GONE.
        scanView.addView(previewView, 0)
        scanView.addView(overlayView, 1)
        scanView.postInvalidate()
        previewOverlay.focusCallback = callback

        this.cameraCallback = cameraCallback
        reinitCamera()
    }

    /**
     * Resuming the lifecycle owner that the use cases are bound to is what starts the camera
     * streams; isPausePreview is cleared so focus and facing changes work again.
     */
    override fun startPreview() {
        synchronized(cameraAccessLock) {
            Log.i("CameraXManager", "Starting preview")

            isPausePreview = false
            (lifecycleHandler as LifecycleOwnerImpl).let {
                it.scope.launch(
                    block = LifecycleStateAction(
                        it,
                        Lifecycle.State.RESUMED
                    )
                )
            }
        }
    }

    /**
     * Dropping the lifecycle to CREATED stops the bound use cases without unbinding them.
     * isPausePreview takes the argument, so stopPreview(false) stops the streams but still allows
     * focus requests and facing rebinds.
     */
    override fun stopPreview(pausePreview: Boolean) {
        Log.i("CameraXManager", "Stopping preview")
        setFlash(false)
        (lifecycleHandler as LifecycleOwnerImpl).let {
            it.scope.launch(
                block = LifecycleStateAction(
                    it,
                    Lifecycle.State.CREATED
                )
            )
        }
        isPausePreview = pausePreview
    }

    /**
     * The companion function passes a state straight to the same stateObserver that the bound
     * camera's LiveData uses.
     */
    companion object {
        /** A new state of the bound camera. */
        fun e(manager: CameraXManager, state: CameraState) = manager.stateObserver.onChanged(state)
    }
}
