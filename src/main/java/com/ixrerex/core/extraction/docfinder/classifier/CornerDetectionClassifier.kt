/*
 * Runs a corner-detection model on a bitmap and returns its eight raw output values.
 * recognizeImage converts the bitmap through the base class and calls runInference, which fills
 * the one-row cornerOutput buffer from imgData. It then wraps each value in a Recognition titled
 * by its index. recognizeImage is synchronized because both buffers belong to the instance.
 */
package com.ixrerex.core.extraction.docfinder.classifier

import android.graphics.Bitmap
import com.ixrerex.commons.log.Log
import java.nio.ByteBuffer
import java.util.Locale

class CornerDetectionClassifier(tfliteModel: ByteBuffer, numThreads: Int, imageSizeX: Int = IMAGE_SIZE_X, imageSizeY: Int = IMAGE_SIZE_Y)
    : Classifier(tfliteModel, numThreads, imageSizeX, imageSizeY) {
    companion object {
        const val IMAGE_SIZE_X: Int = 224
        const val IMAGE_SIZE_Y: Int = 224

        private val OUTPUT_INDEX_RANGE = (0..7)
    }

    override val currentModelType: ModelType = ModelType.CORNER_DETECTION
    /**
     * One batch row of eight floats, in the order the debug log prints them: x then y for
     * top-left, top-right, bottom-right and bottom-left.
     */
    val cornerOutput: Array<FloatArray> = Array(1) {FloatArray(8)}

    @Synchronized
    fun recognizeImage(bitmap: Bitmap): List<Recognition> {
        val results = ArrayList<Recognition>()
        // When the classifier is inactive, no inference runs and an empty list comes back.
        if (isActive) {
            convertBitmapToByteBuffer(bitmap)
            val startTime = System.currentTimeMillis()
            runInference()
            val endTime = System.currentTimeMillis()
            Log.v("CornerDetectionClassifier", "Running inference took " + (endTime - startTime) + "ms")

            OUTPUT_INDEX_RANGE.forEach {
                val recognition = Recognition("$it", null, cornerOutput[0][it])
                results.add(recognition)
            }
        }
        return results
    }

    override fun runInference() {
        // If tflite is null or the run throws IllegalArgumentException, cornerOutput keeps its
        // earlier values, and recognizeImage reports those.
        try {
            tflite?.run(imgData, cornerOutput)
            Log.d("CornerDetectionClassifier", String.format(Locale.US, "TL(%f, %f), TR(%f, %f), BR(%f, %f), BL(%f, %f)",
                cornerOutput[0][0], cornerOutput[0][1],
                cornerOutput[0][2], cornerOutput[0][3],
                cornerOutput[0][4], cornerOutput[0][5],
                cornerOutput[0][6], cornerOutput[0][7],
            ))
        } catch (e: IllegalArgumentException) {
            Log.w("CornerDetectionClassifier", "Error on running inference", e)
        }
    }
}
