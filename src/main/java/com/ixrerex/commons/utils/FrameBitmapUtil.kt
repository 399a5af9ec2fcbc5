package com.ixrerex.commons.utils

import android.graphics.Bitmap
import android.graphics.Rect
import com.ixrerex.commons.camera.CameraSettings
import com.ixrerex.commons.camera.Frame

/** The preview frame (NV21) as a bitmap, cropped to [cropRect] of the surface and turned upright. */
fun applyCropRectToFrame(frame: Frame, cameraSettings: CameraSettings, cropRect: Rect?): Bitmap =
    nv21ToBitmap(frame.byteArray, frame.metadata.size.width, frame.metadata.size.height)
        .cropRotateScale(frame.metadata, cameraSettings, cropRect, centered = true, clampToFrame = true)
