/*
 * Turns camera data into bitmaps and transforms them, and reads and writes bitmaps encrypted with
 * a session key. NV21 frames go through libyuv into a bitmap. Encoded full-resolution frames are
 * decoded, then passed through cropRotateScale, which crops and then either rotates or scales and
 * rotates at once. An optional second crop follows. Each pixel transform copies the bitmap into a
 * native AbgrBuffer, works there, converts back to a bitmap and closes its buffers. With recycle
 * set to true, the source bitmap is recycled whenever a different bitmap comes back, so callers
 * must use only the returned one.
 */
package com.ixrerex.commons.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.os.Build
import com.ixrerex.commons.camera.CameraSettings
import com.ixrerex.commons.camera.Frame
import com.ixrerex.commons.camera.Size
import com.ixrerex.commons.camera.frameCropRect
import com.ixrerex.commons.camera.frameRotationMatchesPreviewRotation
import com.ixrerex.commons.log.Log
import com.ixrerex.core.models.AuthorizationModel
import io.github.crow_misia.libyuv.AbgrBuffer
import io.github.crow_misia.libyuv.FilterMode as Filter
import io.github.crow_misia.libyuv.RotateMode as Rotation
import io.github.crow_misia.libyuv.Nv21Buffer as YuvImage
import io.github.crow_misia.libyuv.Yuv
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import javax.crypto.CipherInputStream
import javax.crypto.CipherOutputStream

/**
 * API 30 and later have the explicit lossy WebP constant, and older levels use the plain WEBP
 * format.
 */
val webpFormat: Bitmap.CompressFormat = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) Bitmap.CompressFormat.WEBP_LOSSY else Bitmap.CompressFormat.WEBP

fun nv21ToBitmap(nv21Bytes: ByteArray, width: Int, height: Int): Bitmap {
    val timeStart = System.currentTimeMillis()
    // libyuv reads from a direct buffer, and position is reset to 0 because put left it at the end
    // of the data.
    val buffer = ByteBuffer.allocateDirect(nv21Bytes.size).apply {
        order(ByteOrder.nativeOrder())
        put(nv21Bytes)
        position(0)
    }
    val rect = Rect(0, 0, width, height)
    // Allocate the ABGR destination image, 4 bytes per pixel
    val stride = width shl 2
    val abgr = AbgrBuffer.allocate(width, height, rect)
    val yuv = YuvImage.wrap(buffer, width, height, Rect(0, 0, width, height))
    // Convert only the area covered by both crop rects
    val cropRects = arrayOf(yuv.cropRect, abgr.cropRect)
    // Both crop rects span the full frame here, so the minimum is just the frame size, e.g.
    // 640x480 stays 640x480.
    var cropWidth = yuv.cropRect.width()
    for (other in cropRects) {
        cropWidth = minOf(cropWidth, other.width())
    }
    var cropHeight = yuv.cropRect.height()
    for (other in cropRects) {
        cropHeight = minOf(cropHeight, other.height())
    }
    Yuv.convertNV21ToABGR(
        yuv.planeY.buffer,
        yuv.planeY.rowStride,
        planeOffset(yuv, 0),
        yuv.planeVU.buffer,
        yuv.planeVU.rowStride,
        planeOffset(yuv, 1),
        abgr.plane.buffer,
        abgr.plane.rowStride,
        planeOffset(abgr, 0),
        cropWidth,
        cropHeight
    )
    val bitmap = abgr.asBitmap()
    yuv.close()
    abgr.close()
    Log.v("BitmapUtil", "Bitmap creation from byte array took ${System.currentTimeMillis() - timeStart} ms")
    return bitmap
}

/** The byte offset of the crop rect's corner in a plane: NV21's Y (0) and interleaved VU (1) planes, or ABGR's one. */
private fun planeOffset(image: io.github.crow_misia.libyuv.Buffer, plane: Int): Int {
    val crop = image.cropRect
    // For ABGR, the offset is 4 bytes per pixel. For NV21, the VU plane is half height and
    // interleaved, so a crop at left 10, top 6 with stride 640 gives 3*640 + 5*2 = 1930. Callers
    // here crop from the origin, so the offset is 0.
    return when {
        image is AbgrBuffer -> crop.top * image.plane.rowStride.value + crop.left * 4
        plane == 0 -> crop.top * (image as YuvImage).planeY.rowStride.value + crop.left
        else -> crop.top / 2 * (image as YuvImage).planeVU.rowStride.value + crop.left / 2 * 2
    }
}

fun applyCropRectToHighResolutionFrame(frame: Frame, cameraSettings: CameraSettings, cropOverride: Rect?, cropToFrame: Boolean = true, cropRect: Rect? = null): Bitmap {
    // When the frame and preview rotations differ, the size is swapped so that its width lies
    // along the preview's width axis.
    val rotateOverrideSize = if (frameRotationMatchesPreviewRotation(frame.metadata, cameraSettings)) {
        frame.metadata.size
    } else {
        frame.metadata.size.flip()
    }
    // Ratio between the frame width and the preview width
    val previewDifferenceMultiplier = rotateOverrideSize.width / cameraSettings.preview.width.toFloat()
    var bitmap = BitmapFactory.decodeByteArray(frame.byteArray, 0, frame.byteArray.size)
    if (cropRect != null) {
        // With an exact 1.0 ratio, the crop rect is copied unchanged.
        val rect = if (previewDifferenceMultiplier == 1.0F) {
            Rect(cropRect.left, cropRect.top, cropRect.right, cropRect.bottom)
        } else {
            // Map the crop rect's coordinates to be relative to the full frame's coordinates
            Rect(
                (cropRect.left * previewDifferenceMultiplier + 0.5f).toInt(),
                (cropRect.top * previewDifferenceMultiplier + 0.5f).toInt(),
                (cropRect.right * previewDifferenceMultiplier + 0.5f).toInt(),
                (cropRect.bottom * previewDifferenceMultiplier + 0.5f).toInt()
            )
        }
        // The caller's rect is applied to the bitmap that has already been cropped to the frame
        // and rotated, using centered and clamped framing. With no rect and cropToFrame false, the
        // decoded bitmap is returned untouched.
        bitmap = bitmap.cropRotateScale(frame.metadata, cameraSettings, cropOverride, true, true).crop(rect, true)
    } else if (cropToFrame) {
        bitmap = bitmap.cropRotateScale(frame.metadata, cameraSettings, cropOverride, true, true)
    }
    return bitmap
}

fun Bitmap.crop(roi: Rect, recycle: Boolean = true): Bitmap {
    val timeStart = System.currentTimeMillis()
    // Negative left and top edges are pulled to 0, and the size is cut to fit the bitmap. In a
    // 100-wide bitmap, left 80 with width 40 gives width 20.
    val x = if (roi.left >= 0) {
        roi.left
    } else {
        0
    }
    val y = if (roi.top >= 0) {
        roi.top
    } else {
        0
    }

    val width = if ((roi.width() + x) <= this@crop.width) {
        roi.width()
    } else {
        this@crop.width - x
    }
    val height = if ((roi.height() + y) <= this@crop.height) {
        roi.height()
    } else {
        this@crop.height - y
    }
    val bitmap = Bitmap.createBitmap(this@crop, x, y, width, height)
    val timeDelta = System.currentTimeMillis() - timeStart
    Log.v("BitmapUtil", "Cropping to ${bitmap.width}x${bitmap.height} took $timeDelta ms")
    // createBitmap can return the source itself when the region covers the whole image, and
    // recycling that would destroy the result.
    if (recycle && bitmap != this@crop) {
        this@crop.recycle()
    }
    return bitmap
}

fun Bitmap.cropRotateScale(metadata: Frame.Metadata, cameraSettings: CameraSettings, cropOverride: Rect? = null, centered: Boolean = false, clampToFrame: Boolean = false, scaleTo: Int? = null, recycle: Boolean = true): Bitmap {
    val cropRect = frameCropRect(metadata, cameraSettings, cropOverride, centered, clampToFrame)
    val rotation = metadata.rotation
    Log.v("BitmapUtil", "Cropping to $cropRect (${cropRect.width()}x${cropRect.height()}), rotating $rotation degrees, scaling to ${scaleTo ?: "FULL"}")
    // Without scaleTo, the crop is rotated at full size. With scaleTo, scaling and rotation run in
    // one pass.
    return if (scaleTo == null) {
        val crop = crop(cropRect, recycle)
        crop.rotate(rotation, recycle)
    } else {
        val crop = crop(cropRect, recycle)
        // The longer side becomes scaleTo and the other keeps the aspect ratio of the receiver
        // before cropping. For example, 4000x3000 with scaleTo 1000 gives 1000x750.
        val size = Size(scaleTo, scaleTo).apply {
            if (this@cropRotateScale.width > this@cropRotateScale.height) {
                height = (scaleTo * (this@cropRotateScale.height.toFloat() / this@cropRotateScale.width)).toInt()
            } else {
                width = (scaleTo * (this@cropRotateScale.width.toFloat() / this@cropRotateScale.height)).toInt()
            }
        }
        crop.scaleRotate(rotate = rotation, dstSize = size, recycle = recycle)
    }
}

fun readBitmap(imagePath: String, sessionKey: AuthorizationModel.SessionKey, options: BitmapFactory.Options? = null): Bitmap? {
    var inputStream: InputStream? = null
    var bitmap: Bitmap? = null

    try {
        // The file is decrypted with the session key's cipher while it is decoded. Any exception
        // is logged and null is returned.
        inputStream = CipherInputStream(FileInputStream(imagePath), sessionKey.decryptCipher)
        bitmap = BitmapFactory.decodeStream(inputStream, null, options)
    } catch (e: Exception) {
        Log.printStackTrace(e)
    } finally {
        try {
            // Closing happens in finally, so the file handle is released even when decoding fails.
            inputStream?.close()
        } catch (e: IOException) {
            Log.printStackTrace(e)
        }
    }
    return bitmap
}

fun Bitmap.rotate(rotate: Int, recycle: Boolean = true): Bitmap {
    val timeStart = System.currentTimeMillis()
    val original = AbgrBuffer.allocate(this@rotate.width, this@rotate.height)
    // libyuv's ABGR byte layout matches the order in which an ARGB_8888 bitmap copies its pixels
    // out.
    this@rotate.copyPixelsToBuffer(original.asBuffer())
    // A 90 or 270 turn swaps the output dimensions, e.g. 640x480 becomes 480x640.
    val isRotateAxisFlipped = rotate != 0 && rotate != 180
    val rotatedTemp = AbgrBuffer.allocate(
        if (isRotateAxisFlipped) this@rotate.height else this@rotate.width,
        if (isRotateAxisFlipped) this@rotate.width else this@rotate.height
    )
    // Only 90, 180 and 270 map to a real rotation, and all other values map to ROTATE_0.
    val rotation = when (rotate) {
        90 -> Rotation.ROTATE_90
        180 -> Rotation.ROTATE_180
        270 -> Rotation.ROTATE_270
        else -> Rotation.ROTATE_0
    }
    original.rotate(rotatedTemp, rotation)
    val bitmap = rotatedTemp.asBitmap()
    original.close()
    rotatedTemp.close()
    val timeDelta = System.currentTimeMillis() - timeStart
    Log.v("BitmapUtil", "Rotating by $rotate took $timeDelta ms")
    if (recycle && bitmap != this@rotate) {
        this@rotate.recycle()
    }
    return bitmap
}

fun saveBitmap(bitmap: Bitmap, file: File, compressFormat: Bitmap.CompressFormat, quality: Int, sessionKey: AuthorizationModel.SessionKey) {
    var outputStream: CipherOutputStream? = null
    try {
        // Errors are only logged, so the caller gets no sign that the write failed.
        outputStream = CipherOutputStream(FileOutputStream(file), sessionKey.encryptCipher)
        bitmap.compress(compressFormat, quality, outputStream)
        outputStream.flush()
        // The finally block still runs after this return, and closing the CipherOutputStream
        // finishes the cipher and writes its last block, which flush alone does not.
        return
    } catch (e: Exception) {
        Log.e("BitmapUtil", e)
    } finally {
        try {
            outputStream?.close()
        } catch (e: IOException) {
            Log.e("BitmapUtil", e)
        }
    }
}

/**
 * Scales to exactly dstSize with bilinear filtering, so the aspect ratio changes if dstSize does
 * not match it.
 */
fun Bitmap.scale(dstSize: Size, recycle: Boolean = true): Bitmap {
    val timeStart = System.currentTimeMillis()
    val original = AbgrBuffer.allocate(this@scale.width, this@scale.height)
    this@scale.copyPixelsToBuffer(original.asBuffer())
    val rotatedTemp = AbgrBuffer.allocate(dstSize.width, dstSize.height)
    val filterMode = Filter.BILINEAR
    original.scale(rotatedTemp, filterMode)
    val bitmap = rotatedTemp.asBitmap()
    original.close()
    rotatedTemp.close()
    val timeDelta = System.currentTimeMillis() - timeStart
    Log.v("BitmapUtil", "Scaling to $dstSize took $timeDelta ms")
    if (recycle && bitmap != this@scale) {
        this@scale.recycle()
    }
    return bitmap
}

fun Bitmap.scaleRotate(rotate: Int, dstSize: Size, recycle: Boolean = true): Bitmap {
    val timeStart = System.currentTimeMillis()
    val original = AbgrBuffer.allocate(this@scaleRotate.width, this@scaleRotate.height)
    this@scaleRotate.copyPixelsToBuffer(original.asBuffer())
    // Scaling happens first, into dstSize, so the rotation works on the smaller image.
    val rotatedTemp = AbgrBuffer.allocate(dstSize.width, dstSize.height)
    val isRotateAxisFlipped = rotate != 0 && rotate != 180
    // For 90 or 270, the output is dstSize swapped, e.g. 1000x750 becomes 750x1000.
    val scaledRotatedTemp = AbgrBuffer.allocate(
        if (isRotateAxisFlipped) dstSize.height else dstSize.width,
        if (isRotateAxisFlipped) dstSize.width else dstSize.height
    )
    val filterMode = Filter.BILINEAR
    original.scale(rotatedTemp, filterMode)
    // Rotate the scaled image by the rotate arg
    val rotation = when (rotate) {
        90 -> Rotation.ROTATE_90
        180 -> Rotation.ROTATE_180
        270 -> Rotation.ROTATE_270
        else -> Rotation.ROTATE_0
    }
    rotatedTemp.rotate(scaledRotatedTemp, rotation)
    val bitmap = scaledRotatedTemp.asBitmap()
    original.close()
    rotatedTemp.close()
    scaledRotatedTemp.close()
    val timeDelta = System.currentTimeMillis() - timeStart
    Log.v("BitmapUtil", "Scaling to $dstSize / Rotating by $rotate took $timeDelta ms")
    if (recycle && bitmap != this@scaleRotate) {
        this@scaleRotate.recycle()
    }
    return bitmap
}
