/*
 * Holds the values a mask shader reads and pushes them to a GL program as uniforms.
 * computeMaskBounds stores scales and offsets from ViewGeometry. updateImagePosition uses the
 * stored scales to set the top and bottom edges, so calling it before computeMaskBounds uses the
 * initial scales of 1 and 0. applyStyleAttributes sends whatever the fields hold when it is
 * called.
 */
package com.jallelor.sdk.blur

import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.Size

import com.jallelor.sdk.utils.ViewGeometry

internal class OverlayRenderer : GlUniforms() {
    private var scaleX = 1f
    private var scaleY = 0f
    private var cornerRadius = 0f
    private var imageLeft = 1f
    private var imageRight = 0f
    private var imageTop = 1f
    private var imageBottom = 0f
    private var maskColor = floatArrayOf(0f, 0f, 0f, 1f)

    fun playEntryAnimation() {
        ValueAnimator.ofFloat(0f, 0.1f).apply {
            duration = 400
            addUpdateListener {
                cornerRadius = it.animatedValue as Float
            }
        }.run {
            // ValueAnimator needs a Looper thread, so start is posted to the main looper;
            // cornerRadius then grows from 0 to 0.1 over 400 ms.
            Handler(Looper.getMainLooper()).post { start() }
        }
    }

    fun computeMaskBounds(viewWidth: Int, viewHeight: Int, canvasWidth: Int, canvasHeight: Int) {
        val scale = ViewGeometry.computeScale(Size(viewWidth, viewHeight), Size(canvasWidth, canvasHeight))
        val offset = ViewGeometry.computeOffset(Size(viewWidth, viewHeight), Size(canvasWidth, canvasHeight))
        scaleX = scale[0]
        scaleY = scale[1]
        imageLeft = offset[0]
        imageRight = offset[1]
    }

    fun applyStyleAttributes(program: Int) {
        setUniform1f(getUniformLocation(program, "imageTop"), imageTop)
        setUniform1f(getUniformLocation(program, "imageBottom"), imageBottom)
        setUniform1f(getUniformLocation(program, "imageLeft"), imageLeft)
        setUniform1f(getUniformLocation(program, "imageRight"), imageRight)
        setUniform1f(getUniformLocation(program, "cornerRadius"), cornerRadius)
        setUniform4f(getUniformLocation(program, "maskColor"),
                maskColor[0], maskColor[1], maskColor[2], maskColor[3]
        )
    }

    fun updateImagePosition(offsetX: Float, offsetY: Float) {
        val milliseconds = ViewGeometry.clampOffset(scaleX, offsetX, offsetY)
        val inMinutes = ViewGeometry.clampOffset(scaleY, offsetX, offsetY)

        imageTop = milliseconds
        imageBottom = inMinutes
        // Keep the visible band between top and bottom inside [0, 1]
        when {
            // For example, values of 1.2 and 0.3 reach the second case and give imageTop 0.7;
            // values of 0.5 and 0.2 fall to the else case and give imageBottom 0.5.
            milliseconds >= 1f && inMinutes <= 0f -> {
                imageTop = 1f
                imageBottom = 0f
            }
            milliseconds >= 1f -> imageTop = 1f - inMinutes
            inMinutes > 0f && 1f - milliseconds <= inMinutes -> imageTop = 1f - inMinutes
            else -> imageBottom = 1f - milliseconds
        }
    }

    /**
     * Each channel is divided by 255, so 0xFF8000 becomes about (1, 0.5, 0, 1); the color's own
     * alpha is dropped.
     */
    fun setMaskColor(color: Int) {
        maskColor = floatArrayOf(
            Color.red(color) / 0xFFu.toFloat(),
            Color.green(color) / 0xFFu.toFloat(),
            Color.blue(color) / 0xFFu.toFloat(),
            1f
        )
    }

    companion object
}
