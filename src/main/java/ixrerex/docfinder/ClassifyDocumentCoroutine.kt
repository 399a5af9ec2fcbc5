/*
 * Runs the document classifier on a bitmap and publishes a documentClassified update through the
 * client when the result qualifies. The bitmap is scaled to 224x224 first. All results are logged
 * and reported to the client before any filtering, so results that are never published are still
 * reported.
 */
package ixrerex.docfinder

import android.graphics.Bitmap
import com.ixrerex.commons.camera.Size
import com.ixrerex.commons.log.Log
import com.ixrerex.commons.utils.scale
import com.ixrerex.core.extraction.ExtractionUpdateInterface.Companion.build
import com.ixrerex.core.extraction.ExtractionUpdateState
import com.ixrerex.core.extraction.docfinder.classifier.DocumentClassifierResultEntry
import com.ixrerex.core.extraction.docfinder.extraction.DocFinderClient
import com.ixrerex.core.extraction.docfinder.extraction.asDocumentClassifierResult

internal class ClassifyDocumentCoroutine(
    private val bitmap: Bitmap,
    private val client: DocFinderClient
) {
    fun run() {
        val resized = bitmap.scale(Size(224, 224), false)
        Log.d(TAG, "Running document classification")
        // With no classifier configured the map is empty, which then fails the label check below,
        // so nothing is published.
        val results: Map<String, DocumentClassifierResultEntry> = client.documentClassifier?.recognizeMultiHeadOutput(resized) ?: mapOf()
        client.logClassificationsDebugInfo(results)
        client.reportDocumentClassification(results)
        if (results["classifier"]?.label?.contains("front") != true) return
        // A single entry below its threshold blocks publishing, e.g. a classifier label containing
        // "front" with another head under its threshold returns here.
        if (results.isNotEmpty() && results.any { !it.value.aboveThreshold }) return
        client.publishUpdate(
            build(
                ExtractionUpdateState.documentClassified,
                results.asDocumentClassifierResult()
            )
        )
    }

    companion object {
        private const val TAG = "DocFinderClient"
    }
}
