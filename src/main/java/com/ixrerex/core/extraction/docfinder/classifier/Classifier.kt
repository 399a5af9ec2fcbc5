package com.ixrerex.core.extraction.docfinder.classifier

import android.graphics.Bitmap
import org.tensorflow.lite.Interpreter
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * A TensorFlow Lite model of the document finder. Its input is a frame scaled to imageSizeX x imageSizeY, three
 * floats a pixel (red, green, blue in 0..1).
 */
abstract class Classifier(
    tfliteModel: ByteBuffer,
    numThreads: Int,
    private val imageSizeX: Int,
    private val imageSizeY: Int
) {
    enum class Device { CPU }

    enum class ModelType { CLASSIFICATION, CORNER_DETECTION }

    data class Recognition(val id: String, val title: String?, val confidence: Float)

    abstract val currentModelType: ModelType

    protected var tflite: Interpreter? = Interpreter(tfliteModel, Interpreter.Options().setNumThreads(numThreads))

    protected val imgData: ByteBuffer =
        ByteBuffer.allocateDirect(4 * imageSizeX * imageSizeY * 3).order(ByteOrder.nativeOrder())

    private val pixels = IntArray(imageSizeX * imageSizeY)

    /** False once the model is closed. */
    val isActive: Boolean
        get() = tflite != null

    protected fun convertBitmapToByteBuffer(bitmap: Bitmap) {
        val input = if (bitmap.width == imageSizeX && bitmap.height == imageSizeY) bitmap
        else Bitmap.createScaledBitmap(bitmap, imageSizeX, imageSizeY, true)
        input.getPixels(pixels, 0, imageSizeX, 0, 0, imageSizeX, imageSizeY)
        imgData.rewind()
        for (pixel in pixels) {
            imgData.putFloat(((pixel shr 16) and 0xFF) / 255f)
            imgData.putFloat(((pixel shr 8) and 0xFF) / 255f)
            imgData.putFloat((pixel and 0xFF) / 255f)
        }
    }

    protected abstract fun runInference()

    fun destroy() {
        tflite?.close()
        tflite = null
    }
}
