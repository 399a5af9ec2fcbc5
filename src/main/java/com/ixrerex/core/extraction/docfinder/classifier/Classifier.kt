package com.ixrerex.core.extraction.docfinder.classifier

import android.content.Context
import android.graphics.Bitmap
import com.ixrerex.ale.swig.AESGCMInputStream
import com.ixrerex.core.cdn.CDNEncryptedEntry
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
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

    /** Stops the inference that runs, when the interpreter allows it; the model stays loaded. */
    fun cancel() {
        try {
            tflite?.setCancelled(true)
        } catch (e: IllegalStateException) {
            // the interpreter was not made cancellable: the running inference ends by itself
        }
    }

    companion object {
        /** The name of the document finder's corner detection model; the other models classify documents. */
        const val CORNER_DETECTION_MODEL = "docfinderModel"

        /**
         * Loads [model] (from the app's assets or the cache's file, decrypted with its key) and makes its classifier,
         * giving up after [initTimeoutInMs].
         */
        @Throws(IOException::class, IllegalAccessException::class, InstantiationException::class)
        fun create(context: Context, model: CDNEncryptedEntry, numThreads: Int, initTimeoutInMs: Long): Classifier {
            val executor = Executors.newSingleThreadExecutor()
            try {
                val future = executor.submit<Classifier> {
                    val buffer = readModel(context, model)
                    if (model.name == CORNER_DETECTION_MODEL) CornerDetectionClassifier(buffer, numThreads)
                    else DocumentClassifier(buffer, numThreads)
                }
                return try {
                    future.get(initTimeoutInMs, TimeUnit.MILLISECONDS)
                } catch (e: Exception) {
                    future.cancel(true)
                    throw IOException("Could not create classifier for $model", e)
                }
            } finally {
                executor.shutdown()
            }
        }

        private fun readModel(context: Context, model: CDNEncryptedEntry): ByteBuffer {
            val raw: InputStream = if (model.isAssetFile) {
                context.assets.open(model.file)
            } else {
                (model.localFile ?: throw IOException("$model is not in the cache")).inputStream()
            }
            val input = if (model.key.isEmpty()) raw else AESGCMInputStream(raw, hex(model.key), hex(model.iv))
            val bytes = input.use { it.readBytes() }
            return ByteBuffer.allocateDirect(bytes.size).order(ByteOrder.nativeOrder()).put(bytes).also { it.rewind() }
        }

        private fun hex(value: String): ByteArray = ByteArray(value.length / 2) { value.substring(it * 2, it * 2 + 2).toInt(16).toByte() }
    }
}
