/*
 * Runs one deferred action, chosen by kind, on target and arg; most cases forward a result to a
 * callback. Kind 0 completes the future handle that SwitchCallback.attach posts here. The final
 * branch turns a decoded barcode into a result Intent set on manager.a, optionally with a JPEG of
 * the source image saved to the cache directory. The cases share no state.
 */
package app.callbacks

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.YuvImage
import android.util.Log
import android.view.View

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.strictmode.FragmentStrictMode

import com.jallelor.sdk.cameray.if__2
import com.journeyapps.barcodescanner.b_2

import barcode.DecodeResult
import camera.CaptureOutcome
import camera.TaskEntry
import capture.ImageHolder
import decoding.MetadataType
import events.BusEvent
import events.Handler
import futurekit.FutureChains
import futures.FutureBridge
import loaders.ValueComputer
import tasks.ResultCallback

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/** Runs one of several posted tasks on [target] with [arg]; [kind] picks the task. */
class TaskRunnable3(val target: Any?, val arg: Any?, val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val controls = target as CameraControls
                val handle = arg as FutureBridge.Handle<Any?>
                // updateSessionConfig returns a version, and SessionUpdateWaiter is built around
                // it. The future created from that waiter is propagated into handle, the one
                // posted by SwitchCallback.attach kind 0.
                val version = controls.updateSessionConfig()
                FutureChains.propagate(
                    FutureBridge.create(
                        SessionUpdateWaiter(controls, version)
                    ), handle
                )

            }
            1 -> {
                val entry = target as TaskEntry
                val outcome = arg as CaptureOutcome
                entry.onCaptureCompleted(outcome)

            }
            2 -> {
                val first = target as androidx.camera.core.f_2
                val second = arg as androidx.camera.core.f_2?
                first.b()
                if (second != null) {
                    second.b()
                }

            }
            3 -> {
                val holder = target as ImageHolder
                val image = arg as androidx.camera.core.d_2?
                val imageCaptureCallback = holder.callback()
                imageCaptureCallback!!.onCaptureSuccess(image!!)

            }
            4 -> {
                val helper = target as androidx.constraintlayout.motion.widget.c_2
                val views = arg as Array<View>
                // A tag id of -1 turns that step off. When p is set, every view is tagged under p
                // with the current System.nanoTime(). When q is set, the tag under q is cleared on
                // every view. Stamping runs before clearing.
                if (helper.p != -1) {
                    for (view in views) {
                        view.setTag(helper.p, System.nanoTime())
                    }
                }
                if (helper.q != -1) {
                    for (view in views) {
                        view.setTag(helper.q, null)
                    }
                }
            }
            5 -> {
                val fontCallback = target as ResourcesCompat.FontCallback
                val typeface = arg as Typeface?
                fontCallback.e(typeface)
            }
            6 -> {
                val policy = target as FragmentStrictMode.Policy

                policy.b.a();
            }
            7-> {
                androidx.appcompat.widget.b0_2.p(target)
                throw NullPointerException()
            }

            8 -> {
                val entry = target as Map.Entry<*, *>
                val event = arg as BusEvent
                // Only the entry's key is used, as the Handler; the entry's value is ignored.
                val handler = entry.key as Handler
                handler.handle(event)
            }

            9 -> {
                val computer = target as ValueComputer
                val callback = arg as ResultCallback<Any?>
                // compute() runs on this thread and its value goes to succeed. Any Exception goes
                // to fail instead; Throwables that are not Exceptions are not caught here.
                try {
                    callback.succeed(computer.compute())
                } catch (e: Exception) {
                    callback.fail(e)
                }
            }
            10 -> {
                if__2.c(target as if__2, arg as Runnable)
            }


            else -> {
                val callback = target as b_2.a
                val barcodeResult = arg as DecodeResult
                val manager = callback.`this$0`
                var barcodeImagePath: String? = null

                // The image is saved only when manager.d is true; otherwise the Intent carries no
                // image path.
                if (manager.d) {
                    val sourceData = barcodeResult.source
                    val rect = Rect(0, 0, sourceData.image.width, sourceData.image.height)
                    val yuv =
                        YuvImage(
                            sourceData.image.data, sourceData.format,
                            sourceData.image.width, sourceData.image.height, null
                        )
                    val baos = ByteArrayOutputStream()
                    // The YUV image is compressed to JPEG at quality 90 so BitmapFactory can
                    // decode it. inSampleSize 2 then halves each side, so a 1280x720 image becomes
                    // a 640x360 bitmap.
                    yuv.compressToJpeg(rect, 90, baos)
                    val bytes = baos.toByteArray()
                    val opt = BitmapFactory.Options()
                    opt.inSampleSize = 2
                    var barcodeImage = BitmapFactory.decodeByteArray(
                        bytes,
                        0,
                        bytes.size,
                        opt
                    )
                    // A rotation of 0 keeps the decoded bitmap. Any other value builds a copy
                    // rotated by that many degrees, without filtering.
                    if (sourceData.rotation != 0) {
                        val matrix = Matrix()
                        matrix.postRotate(sourceData.rotation.toFloat())
                        barcodeImage = Bitmap.createBitmap(
                            barcodeImage,
                            0,
                            0,
                            barcodeImage.width,
                            barcodeImage.height,
                            matrix,
                            false
                        )
                    }
                    try {
                        // The bitmap is written again as JPEG at quality 100 into a new temp file
                        // in the cache directory. On IOException only a warning is logged, and
                        // barcodeImagePath stays null.
                        val cacheFile =
                            File.createTempFile("barcodeimage", ".jpg", manager.a.cacheDir)
                        val fos = FileOutputStream(cacheFile)
                        barcodeImage.compress(
                            Bitmap.CompressFormat.JPEG,
                            100,
                            fos
                        )
                        fos.close()
                        barcodeImagePath = cacheFile.absolutePath
                    } catch (e: IOException) {
                        Log.w("b", "Unable to create temporary file and store bitmap! $e")
                    }
                }

                // The Intent is built whether or not an image was saved; the result text and
                // format are always included.
                val intent = Intent("com.google.zxing.client.android.SCAN")
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET)
                intent.putExtra("SCAN_RESULT", barcodeResult.rawResult.text)
                intent.putExtra("SCAN_RESULT_FORMAT", barcodeResult.rawResult.format.toString())
                val rawBytes = barcodeResult.rawResult.rawBytes
                // Raw bytes are attached only when they are present and non-empty.
                if (rawBytes != null && rawBytes.size > 0) {
                    intent.putExtra("SCAN_RESULT_BYTES", rawBytes)
                }
                val metadata = barcodeResult.rawResult.metadata

                // The extension extra is added whenever its key is present. Orientation,
                // error-correction level and byte segments are added only when their values are
                // non-null, and orientation is sent as an Int.
                if (metadata != null) {
                    if (metadata.containsKey(MetadataType.UPC_EAN_EXTENSION)) {
                        intent.putExtra(
                            "SCAN_RESULT_UPC_EAN_EXTENSION",
                            metadata[MetadataType.UPC_EAN_EXTENSION].toString()
                        )
                    }
                    val orientation =
                        metadata[MetadataType.ORIENTATION] as Number?

                    if (orientation != null) {
                        intent.putExtra("SCAN_RESULT_ORIENTATION", orientation.toInt())
                    }
                    val ecLevel =
                        metadata[MetadataType.ERROR_CORRECTION_LEVEL] as String?

                    if (ecLevel != null) {
                        intent.putExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL", ecLevel)
                    }
                    val byteSegments = metadata[MetadataType.BYTE_SEGMENTS] as Iterable<ByteArray>?

                    if (byteSegments != null) {
                        // Segments are numbered from 0 in iteration order, so two segments give
                        // SCAN_RESULT_BYTE_SEGMENTS_0 and SCAN_RESULT_BYTE_SEGMENTS_1.
                        var segmentIndex = 0
                        for (array in byteSegments) {
                            intent
                                .putExtra(
                                    "SCAN_RESULT_BYTE_SEGMENTS_" + segmentIndex,
                                    array
                                )
                            segmentIndex++
                        }
                    }
                }

                if (barcodeImagePath != null) {
                    intent.putExtra("SCAN_RESULT_IMAGE_PATH", barcodeImagePath)
                }

                // The result is set to RESULT_OK with the Intent before manager.a() is called.
                manager.a.setResult(Activity.RESULT_OK, intent)
                manager.a()
            }
        }
    }
}
