/*
 * Runs a camera document capture pipeline that works through a queue of requested images.
 * configure fills the queue with a base corner-detection image followed by tilted or flash images,
 * and registers one processor per image class. init loads the corner-detection and document
 * classifier models from the CDN feature model and starts frame rate observation. For each frame,
 * process launches a background coroutine that crops the frame, detects corners and passes
 * absolute corner points to the processor for the image at the head of the queue; the resulting
 * state is published, may dequeue the image or may trigger classification and capture.
 * classifierLock guards classifier lifecycle calls and processing launches, framesLock guards
 * sampled frame counts, and model failures or low frame rates trigger a fallback.
 */
package com.ixrerex.core.extraction.docfinder.extraction

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.Rect
import android.os.SystemClock

import androidx.annotation.GuardedBy

import com.ixrerex.analytics.Analytics
import com.ixrerex.analytics.MetaInfo
import com.ixrerex.analytics.MobileEvents
import com.ixrerex.commons.camera.CameraSettings
import com.ixrerex.commons.camera.Frame
import com.ixrerex.commons.camera.Size
import com.ixrerex.commons.log.Log
import com.ixrerex.commons.utils.applyCropRectToFrame
import com.ixrerex.commons.utils.applyCropRectToHighResolutionFrame
import com.ixrerex.core.cdn.CDNEncryptedEntry
import com.ixrerex.core.cdn.CDNFeatureModel
import com.ixrerex.core.extraction.ExtractionClient
import com.ixrerex.core.extraction.ExtractionUpdateInterface
import com.ixrerex.core.extraction.ExtractionUpdateState
import com.ixrerex.core.extraction.docfinder.classifier.Classifier
import com.ixrerex.core.extraction.docfinder.classifier.CornerDetectionClassifier
import com.ixrerex.core.extraction.docfinder.classifier.DocumentClassifier
import com.ixrerex.core.extraction.docfinder.classifier.DocumentClassifierResultEntry
import com.ixrerex.core.extraction.docfinder.data.DocFinderImage
import com.ixrerex.core.extraction.docfinder.data.DocFinderImage.BaseImage
import com.ixrerex.core.extraction.docfinder.data.DocFinderImage.FlashImage
import com.ixrerex.core.extraction.docfinder.data.DocFinderImage.TiltedImage
import com.ixrerex.core.extraction.docfinder.processor.DefaultImageProcessorFactory
import com.ixrerex.core.extraction.docfinder.processor.DocumentAlignmentProcessor
import com.ixrerex.core.extraction.docfinder.processor.ImageProcessorFactoryInterface
import com.ixrerex.core.extraction.docfinder.processor.ImageProcessorInterface
import com.ixrerex.core.extraction.docfinder.processor.ProcessorState
import com.ixrerex.core.extraction.docfinder.queue.DocFinderQueue
import com.ixrerex.core.extraction.docfinder.queue.DocFinderQueueInterface
import com.ixrerex.core.extraction.result.ExtractionResult
import com.ixrerex.core.extraction.result.ImageExtractionResult
import com.ixrerex.core.model.StaticModel
import com.ixrerex.core.models.DocfinderSettingsModel
import com.ixrerex.core.models.ExtractionModeModel
import com.ixrerex.core.models.PhysicalIdScanPartModel
import com.ixrerex.core.performance.FrameRateCheck
import com.ixrerex.core.persistence.DataManager
import com.ixrerex.core.util.deviceUtil
import com.ixrerex.sdk.enums.IxrerexFallbackReason

import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.io.IOException
import java.util.concurrent.TimeUnit

import kotlin.reflect.KClass
import com.ixrerex.core.performance.FramePerformance

/**
 * The queue and processor factory default to DocFinderQueue and DefaultImageProcessorFactory and
 * can be replaced by passing other implementations through the constructor.
 */
class DocFinderClient(context: Context, private val docfinderSettingsModel: DocfinderSettingsModel, private val queue: DocFinderQueueInterface = DocFinderQueue(), private val imageProcessorFactory: ImageProcessorFactoryInterface = DefaultImageProcessorFactory()) : ExtractionClient(context) {

    /**
     * Held by shouldFeed, cancel, destroy and process so classifier teardown and the launch of new
     * processing do not interleave; the coroutine that process launches runs after this lock is
     * released.
     */
    val classifierLock = Any()
    @JvmField
    var cornerDetectionClassifier: CornerDetectionClassifier? = null
    var documentClassifier: DocumentClassifier? = null
    var cdnFeatureModel: CDNFeatureModel? = null
    /**
     * Empty until init completes; then holds the elapsed initialization time text. An early return
     * from init leaves it empty.
     */
    var initializationInfo: String
    private val framesLock = Any()

    @GuardedBy("framesLock")
    private val sampledFrameCounts = ArrayList<Int>()

    override var frameRateCheck: FrameRateCheck? = null
    /**
     * Keyed by the concrete DocFinderImage subclass, so every queued image of the same class
     * shares one processor, e.g. two FlashImage entries use a single instance.
     */
    private val registeredProcessors = LinkedHashMap<KClass<out DocFinderImage>, ImageProcessorInterface>()
    /**
     * Set on a TakePicture state and read by capture to crop the high resolution frame; empty
     * until then.
     */
    private var cropArea = Rect()

    @GuardedBy("classifierLock")
    private val processingTimes = mutableListOf<Any>()

    /**
     * Reads the first and last sampled counts and their average. With no samples it returns a
     * default FramePerformance and leaves the list alone; otherwise it clears the list, so each
     * read covers only windows since the last read. Example: counts [20, 24, 22] give average
     * 22.0, first 20, last 22.
     */
    override val framePerformance: FramePerformance
        get() = synchronized(framesLock) {
            val (first, second) = sampledFrameCounts.firstOrNull() to sampledFrameCounts.lastOrNull()

            val median: Double = sampledFrameCounts.average()
            if (first == null || second == null) {
                FramePerformance()
            } else {
                sampledFrameCounts.clear()
                FramePerformance(median, first, second)
            }
        }

    /**
     * Builds the frame rate check from the settings threshold and violation limit, asks for
     * asynchronous initialisation and enables center cropping of the extraction area.
     */
    init {
        frameRateCheck = FrameRateCheck(docfinderSettingsModel.frameRateThreshold, docfinderSettingsModel.violationLimit)
        initializationInfo = ""
        setShouldInitAsync(true)
        centerCropExtractionArea = true
    }

    /**
     * Times the creation of one model. The init timeout comes from the DocfinderSettingsModel
     * stored in dataManager and falls back to 5000 ms when either is missing. Callers cast the
     * result to a concrete classifier type, so a mismatched model throws inside init's try block
     * and takes its failure path.
     */
    @Throws(IOException::class, IllegalAccessException::class, InstantiationException::class)
    private fun createClassifier(model: CDNEncryptedEntry, device: Classifier.Device): Classifier {

        val startTimestamp = SystemClock.uptimeMillis()
        Log.v(TAG,"Creating $model classifier (device=%s, numThreads=%d) $device, 4")

        val initTimeout = dataManager?.get(DocfinderSettingsModel::class.java)?.modelInitTimeoutInMs ?: 5000L
        val classifier = Classifier.create(context, model, 4, initTimeout)

        val endTimestamp = SystemClock.uptimeMillis()
        val elapsedTime = endTimestamp - startTimestamp
        Log.v(TAG,"$model classifier creation time: $elapsedTime")
        return classifier
    }

    /**
     * Frames are fed only while a corner detection classifier exists and reports active, so this
     * is false before init succeeds and after init fails.
     */
    override fun shouldFeed(): Boolean {
        synchronized(classifierLock) {
            return cornerDetectionClassifier?.isActive ?: false
        }
    }

    /**
     * Cancels inside classifierLock so no new processing is launched halfway through; it stops
     * mainScope coroutines, both classifiers and drops collected processing times.
     */
    override fun cancel() {
        synchronized(classifierLock){
            super.cancel()
            mainScope.coroutineContext.cancel()
            cornerDetectionClassifier?.cancel()
            documentClassifier?.cancel()
            processingTimes.clear()
        }
    }

    /**
     * Peeks the head image without removing it; with an empty queue nothing is published and no
     * result is set. A non-null frame is cropped to the cropArea from the latest TakePicture and
     * published before shotTaken.
     */
    override fun capture(frame: Frame?) {
        super.capture(frame)

        val docFinderImage = queue.peekFirst()
                ?: return

        frame?.let {
            // cropping the high resolution image to the extraction area
            val cropped = applyCropRectToHighResolutionFrame(frame, cameraSettings, extractionArea, cropToFrame = false, cropRect = cropArea)
            publishUpdate(ExtractionUpdateInterface.build(ExtractionUpdateState.saveHighResolutionImage, ImageExtractionResult(configuredPart, cropped, docFinderImage.classifier)))
        }
        publishUpdate(ExtractionUpdateInterface.build(ExtractionUpdateState.shotTaken, ExtractionResult(configuredPart, docFinderImage.classifier)))

        setResult(false)

    }

    /**
     * Only a PhysicalIdScanPartModel is accepted; any other model marks the client unconfigured
     * and leaves queue and processors untouched.
     */
    override fun configure(dataManager: DataManager, configurationModel: StaticModel) {
        super.configure(dataManager, configurationModel)

        if (configurationModel !is PhysicalIdScanPartModel) {
            Log.w(TAG,"Configuration model must be an instance of ${PhysicalIdScanPartModel::class.simpleName}")
            configured = false
            return
        }

        // Fetch the feature model from the cache early on
        cdnFeatureModel = dataManager.get(CDNFeatureModel::class.java)

        val part = configurationModel.credentialPart
        val images = configurationModel.requestedImages

        //very first image is the basic corner detection
        queue.add(BaseImage(part.name))
        // A request with a tilt becomes a TiltedImage carrying its flash flag, one with only flash
        // becomes a FlashImage, and a plain request is dropped. Example: requests [flash, tilt,
        // plain] give the queue Base, Flash, Tilted.
        val requestedFlashImages =
                images.mapNotNull { val tilt = it.tilt; if (tilt != null) TiltedImage(it.classifier, it.flash, tilt) else if(it.flash) FlashImage(it.classifier) else null}

        for (image in requestedFlashImages) {
            queue.add(image)
            Log.d(TAG,"$image added to queue")
        }

        //find unique items based on their class and instantiate corresponding processor from factory
        queue.entries.distinctBy { it::class }.forEach {
            if (registeredProcessors.containsKey(it::class)) {
                return@forEach
            }

            imageProcessorFactory.createFor(it)?.apply {
                // Alignment processors get the same margins that determineDocumentCropArea later
                // applies to the capture crop.
                if (this is DocumentAlignmentProcessor) {
                    setMargins(MARGIN_HORIZONTAL_PERCENT, MARGIN_VERTICAL_PERCENT)
                }
                registeredProcessors[it::class] = this
            }
        }
    }

    /**
     * Destroys under classifierLock so no frame launch runs against a classifier being torn down.
     */
    override fun destroy() {
        synchronized(classifierLock){
            super.destroy()
            cornerDetectionClassifier?.destroy()
            documentClassifier?.destroy()
        }
    }

    /**
     * Order matters: the CDN model check and corner detection are required, and a failure in
     * either triggers a fallback and returns before frame rate observation starts. The document
     * classifier is optional; its failure is only logged and reported, and init continues.
     */
    override fun init() {
        super.init()

        val startTimestamp = SystemClock.uptimeMillis()

        // determine the preview size
        val previewWidth = cameraSettings.preview.width
        val previewHeight = cameraSettings.preview.height

        val cdnFeatureModel = cdnFeatureModel
        if (cdnFeatureModel == null || !cdnFeatureModel.has(DOCFINDER_MODEL)) {
            Analytics.add(MobileEvents.misc("docFinderModelNotAvailable"))
            return triggerFallback(IxrerexFallbackReason.LOW_PERFORMANCE)
        }

        // lookup and create corner detection
        val docFinder = cdnFeatureModel.get(DOCFINDER_MODEL)

        try {
            docFinder ?: throw IllegalArgumentException("Could not find encrypted model for $DOCFINDER_MODEL")
            if (docFinder.isPreloadedFile) {
                Analytics.add(MobileEvents.misc("docFinderPreloaded"))
            }
            // A cast failure or a missing entry lands in the catch block below, which removes the
            // entry from the feature model and falls back.
            cornerDetectionClassifier = createClassifier(docFinder, classifierDevice) as CornerDetectionClassifier
        } catch (e: Exception) {
            if (docFinder != null && docFinder.isAssetFile && deviceUtil.isDebug(context)) {
                docFinder.file.substringBeforeLast("/")
            }

            Log.e(TAG,"Failed to create $DOCFINDER_MODEL classifier.", e)
            cdnFeatureModel.clean(DOCFINDER_MODEL)
            Analytics.add(MobileEvents.misc("docFinderLoadingFailed"))
            triggerFallback(IxrerexFallbackReason.LOW_PERFORMANCE)
            Analytics.add(MobileEvents.misc("docFinderModelNotAvailable"))
            return triggerFallback(IxrerexFallbackReason.LOW_PERFORMANCE)
        }

        // lookup and create document classifier
        val documentClassifier: CDNEncryptedEntry? = cdnFeatureModel.get(DOCUMENT_CLASSIFIER)

        try {
            documentClassifier ?: throw IllegalArgumentException("Could not find encrypted model $DOCUMENT_CLASSIFIER")
            if (documentClassifier.isPreloadedFile) {
                Analytics.add(MobileEvents.misc("classifierOnDevicePreloaded"))
            }
            // On failure this field stays null, so runDocumentClassification later does nothing.
            this.documentClassifier = createClassifier(documentClassifier, classifierDevice) as DocumentClassifier
        } catch (e: Exception) {
            if (documentClassifier != null && documentClassifier.isAssetFile && deviceUtil.isDebug(context)) {
                documentClassifier.file.substringBeforeLast("/")
            }

            Log.e(TAG,"Failed to create $DOCUMENT_CLASSIFIER classifier.", e)
            cdnFeatureModel.clean(DOCUMENT_CLASSIFIER)
            Analytics.add(MobileEvents.misc("classifierOnDeviceLoadingFailed"))
        }

        // init frame rate check
        synchronized(framesLock){
            sampledFrameCounts.clear()
        }

        // Converts the configured sampling time to nanoseconds, e.g. 1000 ms becomes 1,000,000,000
        // ns.
        val timeDuration: Long = TimeUnit.NANOSECONDS.convert(docfinderSettingsModel.samplingTimeInMs, TimeUnit.MILLISECONDS)
        startFrameRateObservation(timeDuration, this@DocFinderClient)
        Log.d(TAG,"Frame rate observation initialised with:\n" +
                "${docfinderSettingsModel.frameRateThreshold} FPS threshold\n" +
                "$timeDuration Ns sampling time\n" +
                "${docfinderSettingsModel.violationLimit} violation limit")

        val endTimestamp = SystemClock.uptimeMillis()
        val elapsedTime = endTimestamp - startTimestamp
        initializationInfo = "Initialization: $elapsedTime ms"
        val metaInfo = MetaInfo()
        metaInfo.put("initTime", elapsedTime)
        Analytics.add(MobileEvents.performance(TAG, metaInfo))
        Log.v(TAG,initializationInfo)
    }

    /**
     * With no frameRateCheck the count is still recorded and the method returns without any check.
     */
    override fun onFramesSampled(frameCount: Int) {
        // Stores the sampled frame count and falls back to the non data-extraction mode
        // as soon as the frame rate check reports a violation.

        synchronized(framesLock) {
            sampledFrameCounts.add(frameCount)
        }

        // Returns false when the frame rate stays below the threshold for the configured number of violations
        if (!((frameRateCheck?.checkFrameRate(frameCount)) ?: return)) {

            // Besides the fallback, an ExtractionModeModel(false) is stored in the DataManager,
            // and a warning is logged.
            Analytics.add(MobileEvents.misc("docFinderFrameRateFallback"))
            triggerFallback(IxrerexFallbackReason.LOW_PERFORMANCE)
            // Disables the data extraction mode for the rest of the session
            dataManager?.put(ExtractionModeModel::class.java, ExtractionModeModel(false))
            Log.w(TAG,"DocFinder disabled for the session - Reason: fallback")
        }
    }

    /**
     * Does nothing while dataExtraction is off. Each call launches its own coroutine that peeks
     * the queue head without removing it, so coroutines from consecutive frames can work on the
     * same image.
     */
    override fun process(frame: Frame, cameraSettings: CameraSettings, extractionArea: Rect) {

        synchronized(classifierLock) {
            if (!dataExtraction)
                return
            mainScope.launch(backgroundDispatcher) {
                val startTimestamp = SystemClock.uptimeMillis()
                val topImage: DocFinderImage = queue.peekFirst() ?: return@launch
                // fetch the processor registered for the requested image, nothing left means all images have been processed
                val current = registeredProcessors[topImage::class]
                        ?: return@launch

                // The bitmap covers only the extraction area, so corner coordinates are shifted
                // back by its left and top edges.
                val bitmap = convertFrameToBitmap(frame, cameraSettings, extractionArea)
                val recognitions = recognizeCorners(bitmap)
                val cornerPoints = getAbsoluteCornerPointsFromRelativeRecognitions(recognitions, bitmap.width, bitmap.height, extractionArea.left, extractionArea.top)

                // process and determine if capture should be done or not
                val state = current.process(cornerPoints, extractionArea, frame.metadata.isPortrait)
                publishState(state, cornerPoints)
                // The requested image is handled once its processor finishes; the next frame works on the following one.
                if (state is ProcessorState.Finished) queue.removeFirst()

                processingTimes.add(SystemClock.uptimeMillis() - startTimestamp)
                dumpProcessingTimesDebugInfo()

                // cropArea is set before capture because capture reads it; classification is a
                // suspend call, so capture waits until it finishes.
                if (state is ProcessorState.TakePicture) {
                    cropArea = determineDocumentCropArea(cornerPoints)
                    runDocumentClassification(bitmap)
                    capture(frame)
                }
            }
        }
    }

    /**
     * Crops the frame to the extraction area and returns it as a Bitmap, running on
     * backgroundDispatcher.
     */
    private suspend fun convertFrameToBitmap(frame: Frame, cameraSettings: CameraSettings, extractionArea: Rect): Bitmap =
        withContext(backgroundDispatcher) {
            applyCropRectToFrame(frame, cameraSettings, extractionArea)
        }

    /**
     * Without a corner detection classifier the empty list leads to empty CornerPoints downstream.
     */
    private suspend fun recognizeCorners(bitmap: Bitmap): List<Classifier.Recognition> =
        withContext(backgroundDispatcher) {
            cornerDetectionClassifier?.recognizeImage(bitmap) ?: emptyList()
        }

    /**
     * Returns quietly when no document classifier was loaded; otherwise logs and reports the
     * result map.
     */
    private suspend fun runDocumentClassification(bitmap: Bitmap) {
        withContext(backgroundDispatcher) {
            val classifications = documentClassifier?.classify(bitmap) ?: return@withContext
            logClassificationsDebugInfo(classifications)
            reportDocumentClassification(classifications)
        }
    }

    // Expands the detected document area by the configured margins
    private fun determineDocumentCropArea(cornerPoints: CornerPoints): Rect {
        // Each margin is split evenly between both sides. Example: a 1000 x 600 document gets 1000
        // * 0.12 / 2 = 60 px left and right and 600 * 0.32 / 2 = 96 px top and bottom, for a 1120
        // x 792 crop.
        val horizontalMargin = cornerPoints.width * MARGIN_HORIZONTAL_PERCENT / 2
        val verticalMargin = cornerPoints.height * MARGIN_VERTICAL_PERCENT / 2
        Log.d(TAG, "Document Crop Area | Size: " +
                Size((horizontalMargin * 2 + cornerPoints.width).toInt(), (2 * verticalMargin + cornerPoints.height).toInt()))
        return Rect(
            (cornerPoints.left - horizontalMargin).toInt(),
            (cornerPoints.top - verticalMargin).toInt(),
            (cornerPoints.right + horizontalMargin).toInt(),
            (cornerPoints.bottom + verticalMargin).toInt()
        )
    }

    private fun dumpProcessingTimesDebugInfo() {
    }

    // Recognitions hold the relative x and y values of the four corners in alternating order
    private fun getAbsoluteCornerPointsFromRelativeRecognitions(
        recognitions: List<Classifier.Recognition>,
        width: Int,
        height: Int,
        offsetX: Int,
        offsetY: Int
    ): CornerPoints {
        // Exactly eight values, all within 0 to 1, are required; anything else yields empty
        // CornerPoints.
        if (recognitions.size != 8 || recognitions.any { it.confidence !in 0.0f..1.0f }) {
            return CornerPoints()
        }
        val points = ArrayList<PointF>()
        for (index in 0 until 4) {
            // Even positions hold x and odd positions hold y. Example: x 0.25 and y 0.5 on an 800
            // x 600 bitmap with offset (100, 50) give the point (300, 350).
            val position = index * 2
            points.add(
                index,
                PointF(
                    recognitions[position].confidence * width + offsetX,
                    recognitions[position + 1].confidence * height + offsetY
                )
            )
        }
        return CornerPoints(points[0], points[1], points[2], points[3])
    }

    fun logClassificationsDebugInfo(classifications: Map<String, DocumentClassifierResultEntry>) {
    }

    /**
     * Alignment states other than Valid first publish the corners as invalid; CenterId, TooClose,
     * MoveCloser and HoldStraight then publish their own update, while Valid and any other
     * alignment state stop there. HoldStill publishes the corners as valid before holdStill, Flash
     * passes its requested state, and other states are only logged.
     */
    private fun publishState(state: ProcessorState, cornerPoints: CornerPoints) {
        val update = when (state) {
            is ProcessorState.AlignmentProcessorState -> {
                if (state !is ProcessorState.AlignmentProcessorState.Valid) {
                    publishUpdate(ExtractionUpdateInterface.build(DocFinderUpdateState.invalidCorners, cornerPoints.asList()))
                }
                val updateState = when (state) {
                    is ProcessorState.AlignmentProcessorState.CenterId -> ExtractionUpdateState.centerId
                    is ProcessorState.AlignmentProcessorState.TooClose -> ExtractionUpdateState.tooClose
                    is ProcessorState.AlignmentProcessorState.MoveCloser -> ExtractionUpdateState.moveCloser
                    is ProcessorState.AlignmentProcessorState.HoldStraight -> ExtractionUpdateState.holdStraight
                    else -> return
                }
                ExtractionUpdateInterface.build(updateState, null)
            }
            is ProcessorState.HoldStill -> {
                publishUpdate(ExtractionUpdateInterface.build(DocFinderUpdateState.validCorners, cornerPoints.asList()))
                ExtractionUpdateInterface.build(ExtractionUpdateState.holdStill, null)
            }
            is ProcessorState.FlashProcessorState.Flash ->
                ExtractionUpdateInterface.build(ExtractionUpdateState.flash, state.requestedState)
            else -> {
                Log.v(TAG, "Nothing to publish for state: $state")
                return
            }
        }
        publishUpdate(update)
    }

    /**
     * Empty results are not reported. Otherwise one analytics event holds each entry under its key
     * as label, confidence and aboveThreshold joined by semicolons, e.g. "A;0.9;true", plus the
     * file of the classifier model entry.
     */
    fun reportDocumentClassification(classifications: Map<String, DocumentClassifierResultEntry>) {
        if (classifications.isEmpty()) {
            return
        }
        val metaInfo = MetaInfo()
        for ((key, entry) in classifications) {
            metaInfo.put(key, "${entry.label};${entry.confidence};${entry.aboveThreshold}")
        }
        metaInfo.put("file", cdnFeatureModel?.get(DOCUMENT_CLASSIFIER)?.file)
        Analytics.add(MobileEvents.misc(DOCUMENT_CLASSIFIER, metaInfo))
    }

    /**
     * The margin constants are fractions of the detected document width and height, shared by
     * configure and determineDocumentCropArea.
     */
    companion object {
        private const val TAG = "DocFinderClient"
        private const val DOCFINDER_MODEL = "docfinderModel"
        private const val DOCUMENT_CLASSIFIER = "classifierOnDeviceV2"
        const val MARGIN_HORIZONTAL_PERCENT = 0.12F
        const val MARGIN_VERTICAL_PERCENT = 0.32F
    }
}
