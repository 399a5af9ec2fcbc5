/*
 * Handles one camera frame: it converts the cropped frame to a bitmap, runs corner recognition and
 * drives the requirement at the head of the client's queue. The requirement is only peeked, and it
 * leaves the queue only when it is skipped or its processor reports Finished. The processor turns
 * the projected corners into a state, which is published. A TakePicture state crops, optionally
 * classifies and saves the document image. Outcomes go back through setResult and publishResult,
 * and any exception is logged and reported as setResult(false).
 */
package ixrerex.docfinder

import android.graphics.Rect
import android.os.SystemClock
import com.ixrerex.commons.camera.CameraSettings
import com.ixrerex.commons.camera.Frame
import com.ixrerex.commons.log.Log
import com.ixrerex.commons.utils.DeviceRotationManager
import com.ixrerex.commons.utils.crop
import com.ixrerex.core.extraction.ExtractionUpdateInterface.Companion.build
import com.ixrerex.core.extraction.ExtractionUpdateState
import com.ixrerex.core.extraction.docfinder.data.DocFinderImage
import com.ixrerex.core.extraction.docfinder.extraction.DocFinderClient
import com.ixrerex.core.extraction.docfinder.extraction.checkRequirements
import com.ixrerex.core.extraction.docfinder.processor.ProcessorState
import com.ixrerex.core.extraction.result.ExtractionResult
import com.ixrerex.core.extraction.result.ImageExtractionResult
import kotlin.math.abs

internal class ProcessFrameCoroutine(
    private val client: DocFinderClient,
    private val frame: Frame,
    private val settings: CameraSettings,
    private val cropRect: Rect
) {
    suspend fun run() {
        try {
            // data preparation
            val transformStartTimestamp = SystemClock.uptimeMillis()
            // The time recorded in processingTimes covers only this conversion and the corner
            // recognition, not the processing further down.
            val bitmap = client.convertFrameToBitmap(frame, settings, cropRect)
            val docRecos = client.recognizeCorners(bitmap)
            val transformationEndTimestamp = SystemClock.uptimeMillis()
            val takenTimeMs = transformationEndTimestamp - transformStartTimestamp
            client.processingTimes.add(takenTimeMs)
            Log.v(TAG, "Bitmap transformation and inference took: $takenTimeMs ms")

            // get next requirement
            val requirement = client.queue.peekFirst()

            // finished if requirement is null
            if (requirement == null) {
                // An empty queue means every requirement is done, so the run is reported finished
                // with a null result.
                client.setResult(true)
                client.publishResult(null)
                return
            }

            // check if requirement is met and processor is registered
            if (!requirement.checkRequirements(settings)) {
                Log.w(TAG, "Capabilities missing for ${requirement::class}, skipping...")

                // The unmet requirement is dropped so the next frame works on the following one,
                // and a skipImage update tells listeners which classifier was skipped.
                client.queue.removeFirst() // go further
                client.publishUpdate(
                    build(
                        ExtractionUpdateState.skipImage,
                        ExtractionResult(
                            client.configuredPart,
                            requirement.classifier
                        )
                    )
                )
                client.setResult(false)
                return
            }
            // Processors are looked up by the requirement's concrete class, so each requirement
            // type needs its own registered entry.
            val currentStateProcessor =
                client.registeredProcessors[requirement::class] // get correct processor based on requirement
            if (currentStateProcessor == null) {
                Log.e(TAG, "Processor for ${requirement::class} not registered, skipping...")

                client.queue.removeFirst() // go further
                client.publishUpdate(
                    build(
                        ExtractionUpdateState.skipImage,
                        ExtractionResult(client.configuredPart, requirement.classifier)
                    )
                )
                client.setResult(false)
                return
            }
            // The corners are projected into surface coordinates, offset by half the size
            // difference between surface and crop, e.g. a 1080-wide surface and a 960-wide crop
            // give an x offset of 60.
            val projectedPoints = client.getAbsoluteCornerPointsFromRelativeRecognitions(
                docRecos,
                cropRect.width(),
                cropRect.height(),
                abs(settings.surface.width - cropRect.width()) / 2,
                abs(settings.surface.height - cropRect.height()) / 2
            )
            client.dumpProcessingTimesDebugInfo()

            // The flag passed to the processor is true for portrait frames and also for any tablet
            // device.
            val shouldAdjustStuffForTablet = frame.metadata.isPortrait ||
                    DeviceRotationManager.isTabletDevice(client.context)

            val nextState = currentStateProcessor.process(
                projectedPoints,
                cropRect,
                shouldAdjustStuffForTablet
            )

            Log.d(TAG, "Processing state $nextState")

            // The state is published before it is acted on, even for states that trigger nothing
            // here.
            client.publishState(nextState, projectedPoints)

            // Unlike the earlier projection, these corners use the bitmap's own size and zero
            // offsets, so the crop area is in bitmap pixels; client.cropArea keeps it for later
            // use.
            if (nextState is ProcessorState.TakePicture) {
                // transform to absolute points on bitmap
                val absolutePoints = client.getAbsoluteCornerPointsFromRelativeRecognitions(
                    docRecos, bitmap.width, bitmap.height, 0, 0
                )
                Log.d(TAG, "Final document corners projected to image: $absolutePoints")
                client.cropArea = client.determineDocumentCropArea(absolutePoints) // determine crop area

                // crop
                val docBitmap = bitmap.crop(client.cropArea)
                // classify the document for base images
                if (requirement is DocFinderImage.BaseImage) {
                    // Only base images are classified; other requirement types are saved without
                    // classification.
                    client.runDocumentClassification(docBitmap)
                }
                // notify the client
                client.publishUpdate(
                    build(
                        ExtractionUpdateState.saveImage,
                        ImageExtractionResult(
                            client.configuredPart,
                            docBitmap,
                            requirement.classifier,
                        )
                    )
                )

                val isProcessing = client.requestHighResolutionImage()

                // If a high-resolution capture is under way, this returns without calling
                // setResult or publishing shotTaken.
                if (isProcessing) return
                // no high-resolution image requested, report the shot as taken
                client.publishUpdate(
                    build(
                        ExtractionUpdateState.shotTaken,
                        ExtractionResult(client.configuredPart, requirement.classifier)
                    )
                )
            }
            if (nextState is ProcessorState.Finished) {
                // moveToNext() returning null means no requirement follows, so the whole run is
                // reported finished.
                if (client.queue.moveToNext() == null) {
                    client.setResult(true)
                    client.publishResult(null)
                    return
                }
            }
            // Every other path, including a Finished state with more requirements queued, ends
            // with setResult(false).
            client.setResult(false)
        } catch (ex: Exception) {
            Log.e(TAG, ex)
            client.setResult(false)
        }
    }

    companion object {
        private const val TAG = "DocFinderClient"
    }
}
