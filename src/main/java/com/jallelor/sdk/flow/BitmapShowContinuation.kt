/*
 * Applies one bitmap to the overlay's blur image view.
 */
package com.jallelor.sdk.flow

import android.graphics.Bitmap
import android.view.View

internal class BitmapShowContinuation(
    private val bitmap: Bitmap?,
    private val preview: BlurOverlayView,
) {
    fun show() {
        if (bitmap != null) {
            preview.blurImageView.visibility = View.VISIBLE
            preview.blurImageView.setImageBitmap(bitmap)
        } else {
            // A null bitmap hides the view but keeps its layout space and its last image.
            preview.blurImageView.visibility = View.INVISIBLE
        }
    }
}
