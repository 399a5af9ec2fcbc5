/*
 * Forwards one preview size to the object that the overlay's head() returns.
 */
package com.jallelor.sdk.flow

import android.util.Size

internal class PreviewSizeContinuation(
    private val preview: BlurOverlayView,
    private val previewSize: Size,
) {
    fun apply() {
        preview.head().setPreviewSize(previewSize)
    }
}
