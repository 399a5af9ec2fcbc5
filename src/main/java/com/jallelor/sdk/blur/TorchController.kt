/*
 * Computes the size and offset of a 3:4 region that grows after activation, and uploads them as
 * shader uniforms. setSize stores the viewport and forces a layout pass. Per frame, updateProgress
 * turns elapsed seconds into a progress capped at 0.5 that is added to the base scale.
 * applyProperties then sends the resulting size, offset and scale to a program.
 */
package com.jallelor.sdk.blur

import android.util.Size
import kotlin.math.min

internal class TorchController : GlUniforms() {
    companion object {
        private const val RATIO_ASPECT = 3.0f / 4.0f
    }

    @JvmField
    var startTime = 1L
    private var elapsed = 0f
    @JvmField
    var active = false

    private var width = 0
    private var height = 0

    private var currentScale = 0f
    private var scale = 0.9f
    private var progress = 0f

    private var offset = floatArrayOf(0f, 0f)
    private var size = floatArrayOf(0f, 0f)

    fun setSize(width: Int, height: Int) {
        this.width = width
        this.height = height
        // NaN never equals any scale, so the check in updateLayout cannot skip this recompute.
        this.currentScale = Float.NaN
        updateLayout()
    }

    fun setScale(scale: Float) {
        this.scale = scale
    }

    private var lastFrameTime = 0L

    fun updateProgress() {
        updateElapsed()
        val progress = clampElapsed()
        if (this.progress != progress) {
            this.progress = progress
            updateLayout()
        }
    }

    private fun updateLayout() {
        val scale = this.scale + this.progress
        if (scale == this.currentScale) return
        this.currentScale = scale
        val size = Size(width, height)
        val aspect = size.width / size.height.toFloat()
        // The shorter side is scaled and the other side follows the 3:4 ratio; for example, a
        // 1080x1920 viewport at scale 0.9 gives a size of 972x1296.
        this.size = if (aspect <= 1.0) {
            val width = size.width * this.currentScale
            floatArrayOf(width, width / RATIO_ASPECT)
        } else {
            val height = size.height * this.currentScale
            floatArrayOf(height * RATIO_ASPECT, height)
        }

        // Offsets are the centered margins as fractions of the viewport; continuing the example
        // gives (540-486)/1080=0.05 and (960-648)/1920=0.1625.
        val minX = (size.height / 2f - this.size[1] / 2f) / size.height
        val minY = (size.width / 2f - this.size[0] / 2f) / size.width
        this.offset = floatArrayOf(minY, minX)
    }

    private fun updateElapsed() {
        if (!active) return
        val now = System.currentTimeMillis()
        val elapsed = (now - startTime) / 1000f

        if (lastFrameTime == 0L) {
            lastFrameTime = now
        }
        this.elapsed = elapsed - (lastFrameTime - startTime) / 1000f

    }

    private fun clampElapsed(): Float {
        // The cap limits the total scale to the base scale plus 0.5.
        return min(elapsed, 0.5f)
    }

    fun applyProperties(program: Int) {
        val sizeLocation = getUniformLocation(program, "hovalSize")
        setUniform2f(sizeLocation, size[0], size[1])
        val offsetLocation = getUniformLocation(program, "hovalOffset")
        setUniform2f(offsetLocation, offset[0], offset[1])
        setUniform1f(getUniformLocation(program, "hovalRelativeWidth"), this.currentScale)
        setUniform1f(getUniformLocation(program, "animationDuration"), 0.6f)
    }

    fun isActive(): Boolean {
        return active
    }

    fun setActive(active: Boolean) {
        // The timer restarts only on an inactive-to-active transition, so repeated true calls
        // leave startTime unchanged.
        if (!this.active) {
            if (active) {
                this.startTime = System.currentTimeMillis()
                this.elapsed = 0f
            }
        }
        this.active = active
    }
}
