package com.ixrerex.commons.camera

import android.graphics.Matrix

/**
 * Turns a matrix that maps into preview coordinates into one that maps into the frame's own coordinates: the
 * preview shows the frame turned by its rotation, so the mapping turns it back and shifts it into the frame.
 */
internal class MetadataMatrixAction(private val metadata: Frame.Metadata) : (Matrix) -> Unit {
    override fun invoke(matrix: Matrix) {
        val width = metadata.size.width.toFloat()
        val height = metadata.size.height.toFloat()
        when (metadata.rotation) {
            90 -> matrix.apply { postRotate(-90f); postTranslate(0f, height) }
            180 -> matrix.apply { postRotate(180f); postTranslate(width, height) }
            270 -> matrix.apply { postRotate(90f); postTranslate(width, 0f) }
        }
    }
}
