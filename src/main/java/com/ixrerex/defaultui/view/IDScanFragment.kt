/*
 * Extension helpers return an image view to zero rotation on all axes, unit scale and visibility,
 * with a chosen alpha.
 */
package com.ixrerex.defaultui.view

import android.view.View
import androidx.appcompat.widget.AppCompatImageView

private const val TAG = "IDScanFragment"
private const val ANIMATION_TAG = "Animations"

fun AppCompatImageView.resetRotation() {
    rotation = 0f
    rotationX = 0f
    rotationY = 0f
}

private fun AppCompatImageView.reset(alpha: Float = 0f) {
    resetRotation()
    visibility = View.VISIBLE
    // Default 0 keeps it visible but transparent.
    this.alpha = alpha
    scaleX = 1f
    scaleY = 1f
}
