package com.jallelor.sdk.face

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PointF
import android.graphics.RectF
import android.media.FaceDetector
import com.jallelor.sdk.face.model.FaceFeature

/**
 * Finds the most prominent face in a frame with the platform face detector and gives its bounds,
 * relative to the frame (0..1) and in pixels.
 */
class FaceFeatureExtractor {

    /** The face in [bitmap], or null when none is found. */
    fun extract(bitmap: Bitmap): FaceFeature? {
        // The platform detector takes RGB_565 bitmaps of even width only.
        val width = bitmap.width and 1.inv()
        val height = bitmap.height
        if (width <= 0 || height <= 0) return null
        val input = if (bitmap.config == Bitmap.Config.RGB_565 && bitmap.width == width) {
            bitmap
        } else {
            Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565).also {
                Canvas(it).drawBitmap(bitmap, 0f, 0f, null)
            }
        }
        val faces = arrayOfNulls<FaceDetector.Face>(1)
        val found = try {
            FaceDetector(width, height, 1).findFaces(input, faces)
        } finally {
            if (input !== bitmap) input.recycle()
        }
        val face = faces[0]
        if (found == 0 || face == null) return null
        val mid = PointF()
        face.getMidPoint(mid)
        val eyes = face.eyesDistance()
        // A face spans about two eye distances across and three from brow to chin, around the
        // point between the eyes.
        val pixelBounds = RectF(mid.x - eyes, mid.y - eyes, mid.x + eyes, mid.y + 2 * eyes)
        if (!pixelBounds.intersect(0f, 0f, width.toFloat(), height.toFloat())) return null
        val bounds = RectF(
            pixelBounds.left / width,
            pixelBounds.top / height,
            pixelBounds.right / width,
            pixelBounds.bottom / height
        )
        return FaceFeature(bounds, pixelBounds)
    }
}
