package com.ixrerex.core.scanpart

import android.graphics.Rect
import com.ixrerex.analytics.MetaInfo
import com.ixrerex.camerax.CameraXManager
import com.ixrerex.commons.camera.CameraCallbackInterface
import com.ixrerex.commons.camera.CameraManagerInterface
import com.ixrerex.commons.camera.CameraSettings
import com.ixrerex.commons.camera.Frame
import com.ixrerex.core.Controller
import com.ixrerex.core.MobileContext
import com.ixrerex.core.extraction.ExtractionClient
import com.ixrerex.core.extraction.ExtractionUpdateInterface
import com.ixrerex.core.extraction.ExtractionUpdateState
import com.ixrerex.core.extraction.result.ExtractionResult
import com.ixrerex.core.extraction.result.ImageExtractionResult
import com.ixrerex.core.model.StaticModel
import com.ixrerex.core.models.ExtractionModeModel
import com.ixrerex.core.models.ScanPartModel
import com.ixrerex.core.models.SettingsModel
import com.ixrerex.core.overlay.Overlay
import com.ixrerex.core.plugins.ExtractionPlugin
import com.ixrerex.core.plugins.Plugin
import com.ixrerex.core.views.CameraScanView
import com.ixrerex.sdk.credentials.IxrerexCredential
import com.ixrerex.sdk.enums.IxrerexFallbackReason
import com.ixrerex.sdk.enums.IxrerexScanMode
import com.ixrerex.sdk.enums.IxrerexScanStep
import com.ixrerex.sdk.enums.IxrerexScanUpdate
import com.ixrerex.sdk.error.IxrerexError
import com.ixrerex.sdk.interfaces.IxrerexScanPartInterface
import ixrerex.core.ExtractionImageSaver
import ixrerex.core.ExtractionLoop
import ixrerex.core.PluginModule
import ixrerex.core.ScanPartAdvanceCoroutine
import ixrerex.core.ScanPartUpdateAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The scan part of a credential whose parts are taken with the camera, one after the other (the sides of a physical
 * document, [models]): for the current part the extraction plugin of the part's mode looks at the camera's frames and
 * its overlay shows the guidance in [scanView]. A part's picture is saved into the part's file data; when a part is
 * done the scan part goes on to the next part, or finishes (ScanPartAdvanceCoroutine).
 */
class JVisionScanPart(
    controller: Controller,
    credential: IxrerexCredential,
    val models: List<ScanPartModel>,
    scanPartInterface: IxrerexScanPartInterface
) : ScanPart<ScanPartModel>(controller, credential, models.first(), scanPartInterface), ExtractionClient.Listener,
    CameraCallbackInterface {

    var extractionClient: ExtractionClient? = null
        private set

    var overlay: Overlay? = null
        private set

    /** The view the camera preview and the overlay are shown in, while the host shows the scan. */
    var scanView: CameraScanView? = null

    /** Whether the torch is on. */
    var flashOn = false

    val settingsModel: SettingsModel
        get() = controller.dataManager[SettingsModel::class.java]

    val mainScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private var camera: CameraManagerInterface? = null
    private var cameraSettings = CameraSettings()
    private var surface = Rect()
    private var extraction: Job? = null
    private var saving: Job? = null

    override val scanMode: IxrerexScanMode
        get() = IxrerexScanMode.valueOf(scanPartModel.mode.name)

    /** The part and the client, for the analytics of the scan steps. */
    val analyticsScanData: MetaInfo
        get() = MetaInfo().apply {
            put("part", scanPartModel.credentialPart.name)
            put("extraction", extractionClient?.javaClass?.simpleName)
        }

    /** True while parts are left after the current one. */
    val hasNextPart: Boolean
        get() = models.indexOf(scanPartModel) < models.lastIndex

    /** True once every part has its picture. */
    val allPartsComplete: Boolean
        get() = models.all { it.isComplete() }

    fun switchToNextPart() {
        scanPartModel = models[models.indexOf(scanPartModel) + 1]
    }

    /** Starts the camera in [scanView] (which the host has set) and the extraction of the current part. */
    override fun start() {
        super.start()
        val view = scanView ?: return
        if (camera == null) camera = cameraManager().also { it.setup(view.context, view, this) }
        initExtractionAndOverlay()
        camera?.startPreview()
        sendScanStep(IxrerexScanStep.SCAN_VIEW, null, analyticsScanData)
    }

    /** The camera plugin the app holds (a device's camera module, as the emulator's), else CameraX. */
    private fun cameraManager(): CameraManagerInterface =
        controller.pluginRegistry.getPlugin<Plugin>(PluginModule.EMULATOR) as? CameraManagerInterface ?: CameraXManager()

    /**
     * The plugin of the current part's mode (the document finder only while the session's frame rate allows it), else
     * the manual picture's.
     */
    private fun getExtractionPlugin(): ExtractionPlugin? {
        val docFinder = controller.dataManager[ExtractionModeModel::class.java].docFinderEnabled
        val module = PluginModule.values().firstOrNull { it.name == scanPartModel.mode.name }?.takeIf { it != PluginModule.DOCFINDER || docFinder }
        return listOfNotNull(module, PluginModule.MANUAL).firstNotNullOfOrNull { controller.pluginRegistry.getPlugin<ExtractionPlugin>(it) }
    }

    /** Makes the client and overlay of the current part and starts the extraction. */
    fun initExtractionAndOverlay() {
        stopExtraction()
        val plugin = getExtractionPlugin() ?: return
        val view = scanView ?: return
        overlay = plugin.getOverlay(MobileContext(view.context)).also { it.calculate(surface, surface) }
        val client = plugin.getExtractionClient(controller)
        client.listener = this
        client.cameraSettings = cameraSettings
        client.extractionArea = Rect(surface)
        (scanPartModel as? StaticModel)?.let { client.configure(controller.dataManager, it) }
        extractionClient = client
        extraction = mainScope.launch {
            if (client.getShouldInitAsync()) withContext(Dispatchers.Default) { client.init() } else client.init()
            withContext(Dispatchers.Default) { ExtractionLoop(client).run(this) }
        }
    }

    override fun onCameraAvailable(flashSupported: Boolean) {}

    override fun onCameraError(exception: Throwable) {
        controller.onError(IxrerexError(Controller.ERROR_CAMERA, exception.message ?: "The camera failed", false))
    }

    /** The preview runs: its whole surface is the area the part is taken from. */
    override fun onPreviewAvailable(cameraSettings: CameraSettings) {
        this.cameraSettings = cameraSettings
        surface = Rect(0, 0, cameraSettings.surface.width, cameraSettings.surface.height)
        overlay?.calculate(surface, surface)
        extractionClient?.let {
            it.cameraSettings = cameraSettings
            it.extractionArea = Rect(surface)
        }
    }

    override fun onPreviewFrame(frame: Frame) {
        extractionClient?.feed(frame)
    }

    override fun onCaptureFrame(frame: Frame?) {
        val client = extractionClient ?: return
        mainScope.launch(Dispatchers.Default) { client.capture(frame) }
    }

    override fun onUpdate(update: ExtractionUpdateInterface<*>) {
        val data = update.data
        when (update.state) {
            ExtractionUpdateState.saveImage, ExtractionUpdateState.saveHighResolutionImage -> if (data is ImageExtractionResult) {
                val fileData = scanPartModel.fileData
                saving = mainScope.launch(Dispatchers.IO) { ExtractionImageSaver(data, fileData, this@JVisionScanPart).save(this) }
            }
            ExtractionUpdateState.shotTaken -> mainScope.launch { sendScanStep(IxrerexScanStep.IMAGE_TAKEN, data, analyticsScanData) }
        }
        overlay?.let { mainScope.launch { it.update(update); scanView?.invalidate() } }
    }

    /** The part is taken: once its picture is saved, the scan part goes on. */
    override fun onResult(result: ExtractionResult?) {
        val saved = saving
        mainScope.launch {
            saved?.join()
            @Suppress("UNCHECKED_CAST")
            (ScanPartAdvanceCoroutine(this@JVisionScanPart, null) as suspend CoroutineScope.() -> Unit).invoke(this)
        }
    }

    override fun onFallback(reason: IxrerexFallbackReason) {
        mainScope.launch { ScanPartUpdateAction(this@JVisionScanPart, IxrerexScanUpdate.FALLBACK, reason).invoke() }
    }

    /** Every part is done: the camera stops and the credential can finish. */
    fun onAllPartsComplete() {
        complete = true
        stopExtraction()
        camera?.stopPreview(false)
        sendScanStep(IxrerexScanStep.CAN_FINISH, scanPartModel, analyticsScanData)
    }

    /** No part is left but not every part has its picture: the pictures are being processed. */
    fun handleProcessing() {
        sendScanStep(IxrerexScanStep.PROCESSING, null, analyticsScanData)
    }

    override fun cancel() {
        mainScope.coroutineContext.cancelChildren()
        saving = null
        stopExtraction()
        camera?.destroy()
        camera = null
        super.cancel()
    }

    private fun stopExtraction() {
        extraction?.cancel()
        extraction = null
        extractionClient?.listener = null
        extractionClient?.destroy()
        extractionClient = null
    }
}
