/*
 * Runs a multi-head document classification model and reports, for each head, its best label, that
 * label's confidence and whether it beats the head's threshold. The constructor takes head names
 * from the serving_default signature outputs. It loads label lists and JSON thresholds from files
 * embedded in the model metadata and sizes one output buffer per labelled head.
 * recognizeMultiHeadOutput, also reached through classify, runs all heads in one call and reads
 * the buffers back through getOutputMapFor. Buffer i belongs to the i-th key of labelsMap.
 */
package com.ixrerex.core.extraction.docfinder.classifier

import android.graphics.Bitmap
import androidx.annotation.Keep
import com.ixrerex.commons.log.Log
import java.io.IOException
import java.nio.ByteBuffer
import org.json.JSONObject
import org.tensorflow.lite.support.metadata.MetadataExtractor

@Keep
class DocumentClassifier @Throws(IOException::class) constructor(
    tfliteModel: ByteBuffer, numThreads: Int, imageSizeX: Int = IMAGE_SIZE_X, imageSizeY: Int = IMAGE_SIZE_Y
) : Classifier(tfliteModel, numThreads, imageSizeX, imageSizeY) {
    companion object {
        const val IMAGE_SIZE_X: Int = 224
        const val IMAGE_SIZE_Y: Int = 224

        private val CONFIDENCE_VALUE_FALLBACK = FloatArray(0)

        const val KEY_COUNTRY = "country"
        const val KEY_TYPE = "idtype"
        const val KEY_SIDE = "classifier"
    }

    override val currentModelType: ModelType = ModelType.CLASSIFICATION

    /**
     * Output buffers keyed by output index, each a 1 x labelCount float array that the interpreter
     * fills in place.
     */
    private var classificationResultMap: MutableMap<Int, Any> = mutableMapOf()
    private val labelsMap: MutableMap<String, Array<String>> = mutableMapOf()
    private val thresholdMap: MutableMap<String, Float> = mutableMapOf()

    init {
        val signatureDefs = tflite?.getSignatureOutputs("serving_default") ?: arrayOf()
        // Pairs each signature output name with its tensor, so interpreter tensors can be matched
        // back to names by tensor name.
        val afterSuffixMap = signatureDefs.zip(signatureDefs.map { tflite?.getOutputTensorFromSignature(it, "serving_default") })
        val outputTensors = (0 until (tflite?.getOutputTensorCount() ?: 0)).map { tflite?.getOutputTensor(it) }
        // signature output names, ordered like the interpreter's output tensors
        val inactiveHeads = outputTensors.mapNotNull { tensor ->
            val existingOutputTensorMatchName = afterSuffixMap.firstOrNull { pair -> pair.second?.name() == tensor?.name() }
            existingOutputTensorMatchName?.first
        }

        val metadataExtractor = MetadataExtractor(tfliteModel)
        if (metadataExtractor.hasMetadata()) {
            inactiveHeads.forEach { head ->
                val labels =
                    metadataExtractor.associatedFileNames.firstOrNull { fileName -> fileName.contains(head) }?.takeIf {
                        fileName -> fileName.isNotEmpty()
                    }?.let {
                        metadataExtractor.getAssociatedFile(it)
                    }?.readBytes()?.toString(Charsets.UTF_8)?.trim()
                if (labels != null) {
                    // Trimming and then splitting on runs of CR/LF turns a file holding the lines
                    // "id" and "passport" into [id, passport], with blank lines dropped.
                    labelsMap[head] = labels.split("[\r\n]+".toRegex()).toTypedArray()
                }
            }

            val metaThreshold = metadataExtractor.associatedFileNames.firstOrNull { fileName -> fileName.contains("threshold") }?.takeIf { fileName ->
                fileName.isNotEmpty()
            }?.let {
                metadataExtractor.getAssociatedFile(it)
            }?.readBytes()?.toString(Charsets.UTF_8) ?: ""

            val threshJson = JSONObject(metaThreshold)
            val sdkThreshJson = threshJson["sdk"] as? JSONObject ?: JSONObject()
            val keys = labelsMap.keys
            keys.forEach {
                // Each labelled head's threshold is read from the sdk object under the head name
                // plus _op_threshold, e.g. classifier_op_threshold for the head classifier.
                thresholdMap[it] = (sdkThreshJson[it + "_op_threshold"] as Double?)?.toFloat() ?: 0f
            }
        } else {
            Log.d("DocumentClassifier", "Extractor doesn't have metadata")
        }
        // Buffer i is sized to the label count of the i-th labelsMap entry, so a head with 3
        // labels gets a 1 x 3 array; mutableMapOf keeps insertion order, which ties i to that
        // entry.
        for (i in labelsMap.values.indices) {
            classificationResultMap[i] = Array(1) { FloatArray(labelsMap.values.toTypedArray()[i].size) }
        }
    }

    /**
     * Throws NoSuchElementException for an unknown head or an empty buffer, because the fallback
     * array is empty.
     */
    private fun getHighestConfidenceValueFor(key: String): Float = getOutputMapFor(key).maxOrNull() ?: throw NoSuchElementException()

    private fun getHighestConfidenceLabelFor(key: String): String {
        // Takes the first index holding the maximum: for [0.1, 0.7, 0.2] with labels [a, b, c]
        // this gives b; an index of -1 or a head without labels yields "-".
        val indexOfHighestValue = getOutputMapFor(key).indexOfFirst { it == getHighestConfidenceValueFor(key) }
        val labels = labelsMap[key]
        return if (indexOfHighestValue >= 0 && labels != null)
            labels[indexOfHighestValue] else "-"
    }

    private fun getMultiHeadOutput(): Map<String, DocumentClassifierResultEntry> {
        return labelsMap.mapValues {
            DocumentClassifierResultEntry(getHighestConfidenceLabelFor(it.key), getHighestConfidenceValueFor(it.key), isConfidenceValueAboveThresholdFor(it.key))
        }
    }

    private fun getOutputMapFor(key: String): FloatArray {
        val index = labelsMap.keys.indexOf(key)
        if (index >= 0 && classificationResultMap.size > index) {
            val map = classificationResultMap[index] as? Array<FloatArray> ?: return CONFIDENCE_VALUE_FALLBACK
            return map.firstOrNull() ?: CONFIDENCE_VALUE_FALLBACK
        }
        return CONFIDENCE_VALUE_FALLBACK
    }

    private fun isConfidenceValueAboveThresholdFor(key: String): Boolean {
        val confidenceValue = getHighestConfidenceValueFor(key)
        // The comparison is strict: with a threshold of 0.8, a best value of 0.8 fails and 0.81
        // passes; heads without a threshold compare against 0.
        return confidenceValue > (thresholdMap[key] ?: 0f)
    }

    /**
     * The bitmap is converted before inference, and the results are read only after runInference
     * has filled the buffers.
     */
    fun recognizeMultiHeadOutput(bitmap: Bitmap): Map<String, DocumentClassifierResultEntry> {
        convertBitmapToByteBuffer(bitmap)
        val startTime = System.currentTimeMillis()
        runInference()
        val endTime = System.currentTimeMillis()
        Log.v("DocumentClassifier", "Running inference took " + (endTime - startTime) + "ms")
        return getMultiHeadOutput()
    }

    override fun runInference() {
        try {
            // imgData is the only input, and the interpreter writes each output index into the
            // matching buffer; an IllegalArgumentException is logged and leaves the earlier values
            // in place.
            tflite?.runForMultipleInputsOutputs(arrayOf(imgData), classificationResultMap)
            labelsMap.keys.forEach {
                Log.w("DocumentClassifier", "$it: ${getHighestConfidenceLabelFor(it)}; conf: ${getHighestConfidenceValueFor(it)}")
            }
        } catch (e: IllegalArgumentException) {
            Log.w("DocumentClassifier", "Error on running inference", e)
        }
    }

    /** The classifier's heads with their best labels, for the document in [bitmap]. */
    fun classify(bitmap: Bitmap): Map<String, DocumentClassifierResultEntry> = recognizeMultiHeadOutput(bitmap)
}
