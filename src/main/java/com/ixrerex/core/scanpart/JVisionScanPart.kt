package com.ixrerex.core.scanpart

import com.ixrerex.analytics.MetaInfo
import com.ixrerex.core.Controller
import com.ixrerex.core.MobileContext
import com.ixrerex.core.extraction.ExtractionClient
import com.ixrerex.core.extraction.ExtractionUpdateInterface
import com.ixrerex.core.extraction.ExtractionUpdateState
import com.ixrerex.core.extraction.result.ExtractionResult
import com.ixrerex.core.extraction.result.ImageExtractionResult
import com.ixrerex.core.model.StaticModel
import com.ixrerex.core.models.ScanPartModel
import com.ixrerex.core.models.SettingsModel
import com.ixrerex.core.overlay.Overlay
import com.ixrerex.core.plugins.ExtractionPlugin
import com.ixrerex.core.views.CameraScanView
import com.ixrerex.sdk.credentials.IxrerexCredential
import com.ixrerex.sdk.enums.IxrerexFallbackReason
import com.ixrerex.sdk.enums.IxrerexScanStep
import com.ixrerex.sdk.enums.IxrerexScanUpdate
import com.ixrerex.sdk.interfaces.IxrerexScanPartInterface
import ixrerex.core.ExtractionImageSaver
import ixrerex.core.ExtractionLoop
import ixrerex.core.ScanPartAdvanceCoroutine
import ixrerex.core.ScanPartUpdateAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A scan part whose parts are taken with the camera: for each part the extraction plugin's client looks at the
 * frames and its overlay shows the guidance on [scanView]. A part's picture is saved into the part's file data;
 * when a part is done the scan part goes on to the next part, or finishes.
 */
abstract class JVisionScanPart(
    controller: Controller,
    credential: IxrerexCredential,
    scanPartModel: ScanPartModel,
    scanPartInterface: IxrerexScanPartInterface
) : ScanPart<ScanPartModel>(controller, credential, scanPartModel, scanPartInterface), ExtractionClient.Listener {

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

    private var extraction: Job? = null

    /** The part and the client, for the analytics of the scan steps. */
    val analyticsScanData: MetaInfo
        get() = MetaInfo().apply {
            put("part", scanPartModel.credentialPart.name)
            put("extraction", extractionClient?.javaClass?.simpleName)
        }

    /** True while parts are left after the current one. */
    abstract val hasNextPart: Boolean

    /** True once every part has its picture. */
    open val allPartsComplete: Boolean
        get() = scanPartModel.isComplete()

    abstract fun switchToNextPart()

    /** The plugin that scans the current part; null when none is available. */
    protected abstract fun getExtractionPlugin(): ExtractionPlugin?

    override fun start() {
        super.start()
        initExtractionAndOverlay()
        sendScanStep(IxrerexScanStep.SCAN_VIEW, null, analyticsScanData)
    }

    /** Makes the client and overlay of the current part and starts the extraction. */
    fun initExtractionAndOverlay() {
        stopExtraction()
        val plugin = getExtractionPlugin() ?: return
        overlay = plugin.getOverlay(MobileContext(controller.context))
        val client = plugin.getExtractionClient(controller)
        client.listener = this
        (scanPartModel as? StaticModel)?.let { client.configure(controller.dataManager, it) }
        extractionClient = client
        extraction = mainScope.launch {
            if (client.getShouldInitAsync()) withContext(Dispatchers.Default) { client.init() } else client.init()
            withContext(Dispatchers.Default) { ExtractionLoop(client).run(this) }
        }
    }

    override fun onUpdate(update: ExtractionUpdateInterface<*>) {
        val data = update.data
        when (update.state) {
            ExtractionUpdateState.saveImage -> if (data is ImageExtractionResult) {
                mainScope.launch(Dispatchers.IO) { ExtractionImageSaver(data, scanPartModel.fileData, this@JVisionScanPart).save(this) }
            }
            ExtractionUpdateState.shotTaken -> mainScope.launch { sendScanStep(IxrerexScanStep.IMAGE_TAKEN, data, analyticsScanData) }
        }
        overlay?.let { mainScope.launch { it.update(update); scanView?.invalidate() } }
    }

    override fun onResult(result: ExtractionResult?) {
        @Suppress("UNCHECKED_CAST")
        mainScope.launch(block = ScanPartAdvanceCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }

    override fun onFallback(reason: IxrerexFallbackReason) {
        mainScope.launch { ScanPartUpdateAction(this@JVisionScanPart, IxrerexScanUpdate.FALLBACK, reason).invoke() }
    }

    /** Every part is done: the credential can finish. */
    open fun onAllPartsComplete() {
        complete = true
        sendScanStep(IxrerexScanStep.CAN_FINISH, scanPartModel, analyticsScanData)
    }

    /** Parts are left but none comes next here: the pictures are being processed. */
    open fun handleProcessing() {
        sendScanStep(IxrerexScanStep.PROCESSING, null, analyticsScanData)
    }

    override fun cancel() {
        stopExtraction()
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
