/*
 * Builds byte arrays from the planes of a CameraX ImageProxy: a raw copy of the first plane, or an
 * NV21 layout with the full Y plane followed by interleaved V and U samples. The NV21 path copies
 * Y in bulk or row by row. It tries one bulk chroma copy when V and U look like one interleaved
 * buffer offset by a byte, checked through getBufferAddress or a write probe, and otherwise
 * gathers chroma bytes one by one.
 */
package com.ixrerex.camerax.utils

import androidx.camera.core.ImageProxy
import com.ixrerex.core.util.ReflectionUtil
import java.nio.Buffer
import java.nio.ByteBuffer
import kotlin.experimental.inv

internal val ImageProxy.singlePlaneByteArray: ByteArray
    get() {
        val image = planes.firstOrNull()?.let { plane ->
            val buffer = plane.buffer ?: return@let null
            ByteArray(buffer.capacity()).also {
                // Rewinding makes the copy cover the whole buffer whatever earlier reads left as
                // its position.
                buffer.rewind()
                buffer.get(it)
            }
        }
        // No planes or a null buffer gives an empty array.
        return image ?: ByteArray(0)
    }

internal val ImageProxy.nv21Bytes: ByteArray
    get() {
        val ySize = width * height
        // For 640x480 this is 307200 Y bytes plus 2 * 76800 chroma bytes, or 460800.
        val nv21 = ByteArray(width * height + 2 * (width * height / 4))
        val yBuffer = planes[0].buffer
        val uBuffer = planes[1].buffer
        val vBuffer = planes[2].buffer

        val yRowStride = planes[0].rowStride
        val vRowStride = planes[2].rowStride

        var pos = 0

        if (yRowStride == width) {
            yBuffer.get(nv21, 0, ySize)
            pos = ySize
        } else {
            // Starting one stride below zero makes the first row read from position 0.
            var yPos = -yRowStride.toLong()
            pos = 0
            while (pos < ySize) {
                yPos += yRowStride.toLong()
                yBuffer.position(yPos.toInt())
                yBuffer.get(nv21, pos, width)
                pos += width
            }
        }

        val vPixelStride = planes[2].pixelStride
        if (vPixelStride == 2 && vRowStride == width) {
            val u0 = uBuffer.getBufferAddress()
            val v0 = vBuffer.getBufferAddress()
            if (u0 != -1L && v0 != -1L) {
                // U beginning one byte after V means both views share memory in VU order.
                if (u0 == v0 + 1) {
                    vBuffer.position(0)
                    uBuffer.position(0)
                    // Only the first V byte is taken; the U buffer supplies the rest of the
                    // interleaved pairs.
                    vBuffer[nv21, ySize, 1]
                    uBuffer[nv21, ySize + 1, uBuffer.remaining()]
                    return nv21
                }
            } else {
                // We can check if vu or uv using a heuristic on the first 2 bytes of the buffers.
                if (vBuffer.isReadOnly) {
                    // We cannot modify the buffer so we cannot check the first 2 bytes.
                } else {
                    val v0uError = vBuffer[1]
                    try {
                        vBuffer.put(1, v0uError.inv().toByte())
                        // if u[0] reflects the change to v[1], the planes share memory in vu order
                        val uvCheck = uBuffer[0] == v0uError.inv().toByte()
                        // The original byte is put back so the frame is left unchanged.
                        vBuffer.put(1, v0uError)
                        if (uvCheck) {
                            vBuffer.position(0)
                            uBuffer.position(0)
                            vBuffer[nv21, ySize, 1]
                            uBuffer[nv21, ySize + 1, uBuffer.remaining()]
                            return nv21
                        }
                    } catch (e: Exception) {
                        // the buffer could not be written or read, use the fallback
                    }
                }
            }
        }
        // fallback to copying individual bytes
        var row = 0
        while (row < height / 2) {
            var col = 0
            while (col < width / 2) {
                // With pixel stride 2 and row stride 640, row 1 column 3 reads index 646.
                val vuPos = col * vPixelStride + row * vRowStride
                nv21[pos++] = vBuffer[vuPos]
                nv21[pos++] = uBuffer[vuPos]
                col++
            }
            row++
        }
        return nv21
    }

@Suppress("DiscouragedPrivateApi")
internal fun ByteBuffer.getBufferAddress(): Long {
    return try {
        if (isDirect) {
            ReflectionUtil.getMember(java.nio.Buffer::class.java, "address", this, true) as Number
        } else -1L
    } catch (e: Exception) {
        -1L
    }.toLong()
}
