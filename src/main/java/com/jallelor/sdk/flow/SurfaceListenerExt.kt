package com.jallelor.sdk.flow

import android.graphics.Rect
import android.util.Size
import com.jallelor.sdk.blur.SurfaceListener

/** The name the overlay collectors use for [SurfaceListener.onPreviewSizeChanged]. */
internal fun SurfaceListener.holesKindOf(cropRect: Rect, size: Size) {
    onPreviewSizeChanged(cropRect, size)
}
