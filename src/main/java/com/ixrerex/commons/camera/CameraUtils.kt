package com.ixrerex.commons.camera

import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF

import com.ixrerex.commons.log.Log

import kotlin.math.max
import kotlin.math.min


private const val TAG = "CameraUtils"

/**
 * Returns the largest square in the center of [extractionArea].
 */
fun centerCropRect(extractionArea: Rect): Rect {
    // An empty area would make the ratio NaN or infinite, so it short-circuits to an empty rect
    // instead of dividing.
    if (extractionArea.isEmpty) return Rect(0, 0, 0, 0)
    val roiRatio = extractionArea.width() / extractionArea.height().toFloat()

    var left = extractionArea.left
    var top = extractionArea.top
    val sideLength: Int
    // A portrait or square area keeps its width as the side and centers vertically, e.g. 100x300
    // at (0,0) gives (0,100,100,200).
    if (roiRatio <= 1.0f) {
        sideLength = extractionArea.width()
        top += ((extractionArea.height() - sideLength).toFloat() / 2).toInt()
    } else {
        sideLength = extractionArea.height()
        left += ((extractionArea.width() - sideLength).toFloat() / 2).toInt()
    }
    return Rect(left, top, left + sideLength, top + sideLength)
}

/**
 * @param forCropping True if the area should be reduced to a centered square.
 *
 * @param cropSurfaceRect Crop area relative to the surface dimensions, or null to use the whole frame.
 *
 * @param forTakePhoto True if the area should be mapped to the capture size instead of the preview size.
 */
fun frameCropRect(
    metadata: Frame.Metadata,
    cameraSettings: CameraSettings,
    cropSurfaceRect: Rect?,
    forCropping: Boolean = false,
    forTakePhoto: Boolean = false
): Rect {
    val holeRect: RectF = when {
        cropSurfaceRect == null -> RectF(metadata.size.toRect())
        forTakePhoto -> surfaceToCapture(metadata, cameraSettings, cropSurfaceRect)
        else -> surfaceToPreview(cameraSettings, cropSurfaceRect)
    }

    // This is height over width, the inverse of the ratio in centerCropRect, so the portrait
    // branch below is taken when the hole is wider than tall.
    val holeRatio: Float = cropSurfaceRect?.let { it.height().toFloat() / it.width() }
        ?: metadata.size.ratio

    var holeLeft: Int
    var holeTop: Int
    var holeWidth: Int
    var holeHeight: Int

    if (frameRotationMatchesPreviewRotation(metadata, cameraSettings)) {
        holeLeft = holeRect.left.toInt()
        holeTop = holeRect.top.toInt()
        holeWidth = holeRect.width().toInt()
        holeHeight = holeRect.height().toInt()

        if (forCropping && holeRatio <= 1.0f) {
            holeLeft += (holeWidth - holeHeight) / 2
            holeWidth = holeHeight
        } else if (forCropping) {
            holeTop += (holeHeight - holeWidth) / 2
            holeHeight = holeWidth
        }
    } else {
        // The frame is rotated relative to the preview, so the axes are swapped.
        holeLeft = holeRect.top.toInt()
        holeTop = holeRect.left.toInt()
        holeWidth = holeRect.height().toInt()
        holeHeight = holeRect.width().toInt()

        if (forCropping && holeRatio >= 1.0f) {
            holeLeft += (holeWidth - holeHeight) / 2
            holeWidth = holeHeight
        } else if (forCropping) {
            holeTop += (holeHeight - holeWidth) / 2
            holeHeight = holeWidth
        }
    }

    val rotation = metadata.rotation
    val imageWidth = metadata.size.width
    val imageHeight = metadata.size.height
    var left = holeLeft
    var top = holeTop

    // if render toward back-facing camera on device rotated (rotation = 180, 270 or 360)
    if (!cameraSettings.frontFacing && (rotation == 180 || rotation == 360 || rotation == 270) ||

        // if render for front-facing camera on device rotated (90 or 180)
        cameraSettings.frontFacing && (rotation == 90 || rotation == 180)
    ) {
        Log.d(TAG, "Adapting left/top because of image rotation")
        // Mirrors the origin across the frame so the same region is selected after a 180-degree
        // turn, e.g. width 640, hole 200 at 100 gives left 340.
        left = imageWidth - holeWidth - holeLeft
        top = imageHeight - holeHeight - top
    }

    // Out-of-range values are only logged; the rect is still returned unclamped, so callers must
    // tolerate coordinates outside the frame.
    if (left < 0 ||
        left > metadata.size.width ||
        top < 0 ||
        top > metadata.size.height ||
        holeWidth + left < 0 ||
        holeWidth + left > metadata.size.width ||
        top + holeHeight < 0 ||
        top + holeHeight > metadata.size.height
    ) {
        Log.w(
            TAG, (
                "Invalid parameters for cropping:\n\t\t\t\t\t| holeLeft: $left ; " +
                    "\n\t\t\t\t\t| holeTop: $top ; " +
                    "\n\t\t\t\t\t| holeWidth: $holeWidth ; " +
                    "\n\t\t\t\t\t| holeHeight $holeHeight ; " +
                    "\n\t\t\t\t\t| cameraSettings: $cameraSettings\n\t\t\t"
            ).trimMargin()
        )
    }
    return Rect(left, top, left + holeWidth, top + holeHeight)
}

/**
 * Equal aspect ratios are taken to mean the frame has the same orientation as the preview; a
 * square frame always counts as matching.
 */
fun frameRotationMatchesPreviewRotation(metadata: Frame.Metadata, cameraSettings: CameraSettings) =
    metadata.size.ratio == cameraSettings.preview.ratio

/**
 * Translates from preview dimensions to the surface rect.
 *
 * @return [rect] relative to the surface dimensions given the current settings.
 */
fun previewToSurface(cameraSettings: CameraSettings, rect: RectF): RectF {
    val matrix = android.graphics.Matrix()

    val scaleX = cameraSettings.scaledPreview.width / cameraSettings.preview.width.toFloat()
    val scaleY = cameraSettings.scaledPreview.height / cameraSettings.preview.height.toFloat()

    if (cameraSettings.frontFacing) {
        // Front-facing previews are mirrored, so x is negated and then shifted by the scaled width
        // to land back in positive coordinates.
        matrix.setScale(scaleX * -1, scaleY)
        matrix.postTranslate(cameraSettings.scaledPreview.width.toFloat(), 0f)
    } else {
        matrix.setScale(scaleX, scaleY)
    }

    // Translate with the camera settings to map the scaled preview coordinates to the preview surface
    // coordinates.
    val offsetX = (cameraSettings.surface.width - cameraSettings.scaledPreview.width) / 2f
    val offsetY = (cameraSettings.surface.height - cameraSettings.scaledPreview.height) / 2f

    val result = RectF()
    matrix.mapRect(result, RectF(rect))
    result.offset(offsetX, offsetY)
    return result
}

/**
 * Transforms a rectangle in the preview from normalized camera dimensions.
 */
fun surfaceToCamera(cameraSettings: CameraSettings, metadata: Frame.Metadata, rect: Rect): RectF {
    // The metadata-based matrix action is applied after the preview scaling inside
    // surfaceToPreview.
    val cameraPreviewMatrix = MetadataMatrixAction(metadata)
    val result = surfaceToPreview(cameraSettings, rect, cameraPreviewMatrix)
    val imageSize = metadata.size

    // Clamping keeps the result inside the frame, so a rect partly outside the surface shrinks
    // instead of going negative.
    result.left = max(result.left, 0f)
    result.top = max(result.top, 0f)
    result.right = min(result.right, imageSize.width.toFloat())
    result.bottom = min(result.bottom, imageSize.height.toFloat())
    return result
}

/**
 * Transforms a rectangle for [Camera.Parameters.getPictureSize].
 */
fun surfaceToCapture(
    metadata: Frame.Metadata, cameraSettings: CameraSettings, rect: Rect, function: ((Matrix) -> Unit)? = null
): RectF {
    val matrix = Matrix()

    val frameMatchesPreview = frameRotationMatchesPreviewRotation(metadata, cameraSettings)
    var frameSize = metadata.size
    // When orientation differs, width and height are swapped so each axis scales against the
    // matching preview axis.
    if (!frameMatchesPreview) {
        frameSize = frameSize.flip()
    }
    val scaleX = frameSize.width / cameraSettings.preview.width.toFloat()
    val scaleY = frameSize.height / cameraSettings.preview.height.toFloat()
    matrix.setScale(scaleX, scaleY)

    val result = RectF()
    // The rect is first mapped to preview coordinates, then scaled from preview to frame size.
    matrix.mapRect(result, surfaceToPreview(cameraSettings, rect, function))
    return result
}

/**
 * Transforms a rectangle for [Camera.Parameters.setPreviewSize].
 */
fun surfaceToPreview(
    cameraSettings: CameraSettings, rect: Rect, function: ((Matrix) -> Unit)? = null
): RectF {
    val matrix = Matrix()
    // Translate with the camera settings to map the scaled preview coordinates to the preview surface
    // coordinates. Need to translate first and then scale, otherwise the translation would
    // happen after scaling.

    // NOTE: this assumes that the preview visible surface is the same as the preview surface size
    // on the device.
    val scaleX = cameraSettings.preview.width / cameraSettings.scaledPreview.width.toFloat()
    val scaleY = cameraSettings.preview.height / cameraSettings.scaledPreview.height.toFloat()
    matrix.setScale(scaleX, scaleY)
    // The optional hook can post-modify the scale matrix, e.g. to add rotation, before the rect is
    // mapped.
    if (function != null) {
        function(matrix)
    }
    // This is the inverse of the offset in previewToSurface, applied before scaling so it is in
    // scaled-preview units.
    val offsetX = (cameraSettings.scaledPreview.width - cameraSettings.surface.width) / 2f
    val offsetY = (cameraSettings.scaledPreview.height - cameraSettings.surface.height) / 2f
    val offsetRect = RectF(rect)
    offsetRect.offset(offsetX, offsetY)

    val result = RectF()
    matrix.mapRect(result, offsetRect)
    return result
}
