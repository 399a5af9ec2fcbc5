package com.jallelor.sdk.flow

import android.content.Context
import android.util.Size
import android.view.TextureView
import android.view.View

/**
 * The camera preview of the capture screen. Once it knows the preview size it measures itself to
 * the preview's aspect ratio, filling the space it gets on the longer side (centre crop).
 */
class PreviewTextureView(context: Context) : TextureView(context) {

    private var previewSize: Size? = null

    /** Takes the size of the camera preview and lays the view out again to match it. */
    fun setPreviewSize(size: Size) {
        if (size == previewSize) return
        previewSize = size
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val size = previewSize ?: return
        val width = View.MeasureSpec.getSize(widthMeasureSpec)
        val height = View.MeasureSpec.getSize(heightMeasureSpec)
        if (size.width == 0 || size.height == 0 || width == 0 || height == 0) return
        // The camera reports its size in landscape; a portrait view shows it turned.
        val portrait = height >= width
        val ratio = if (portrait == (size.height >= size.width)) {
            size.width.toFloat() / size.height
        } else {
            size.height.toFloat() / size.width
        }
        if (width.toFloat() / height > ratio) {
            setMeasuredDimension(width, (width / ratio).toInt())
        } else {
            setMeasuredDimension((height * ratio).toInt(), height)
        }
    }
}
