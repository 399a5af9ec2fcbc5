/*
 * Builds a 7x7 Gaussian kernel once at construction, drops its low weights and normalizes it, then
 * uploads it to a given shader program as uniforms along with sampling offsets and an inner blur
 * factor. Blur mode gates the inner factor: setBlurMode resets it to 1 or 0, and
 * setInnerBlurFactor only changes it while the mode is BLUR, so set the mode first.
 */
package com.jallelor.sdk.blur

import com.jallelor.sdk.capture.CameraConstants.ErrorType
import kotlin.math.E
import kotlin.math.PI
import kotlin.math.pow

internal class GaussianBlurFilter : GlUniforms() {
    private val radius = 3
    private val diameter = radius * 2 + 1
    private val kernelWeights = FloatArray(diameter * diameter)
    /**
     * Both offsets stay at -1 until setBlurOffsets runs.
     */
    private var blurXOffset = -1f
    private var blurYOffset = -1f
    @JvmField
    var innerBlurFactor: Float = 0f
    private var blurMode: ErrorType = ErrorType.CLEAR

    init {
        computeKernel()
    }

    private fun computeKernel() {
        val weights = Array(diameter) { DoubleArray(diameter) }
        // Weights not above 60% of the centre weight are dropped from the kernel
        val threshold = gaussianWeight(0, 0) * 0.6

        var sum = 0.0
        for(x in -radius..radius) {
            for(y in -radius..radius) {
                var weight = gaussianWeight(x, y)
                // With sigma 3, only offsets where x² + y² ≤ 9 are kept: (3,0) gives e^-0.5 ≈ 0.61
                // of the centre weight and stays, while (3,1) gives ≈ 0.57 and is dropped.
                if (weight <= threshold) {
                    weight = 0.0
                }
                weights[x + radius][y + radius] = weight
                sum += weight
            }
        }

        for (x in 0 until diameter) {
            for (y in 0 until diameter) {
                // Dividing by the sum of the kept weights makes the kernel add up to 1, and the
                // flat array is stored row by row with x as the row.
                weights[x][y] /= sum
                kernelWeights[x * diameter + y] = weights[x][y].toFloat()
            }
        }
    }

    fun applyParameters(program: Int) {
        setUniform1fv(getUniformLocation(program, "kernel"), kernelWeights)
        setUniform1f(getUniformLocation(program, "blurXOffset"), blurXOffset)
        setUniform1f(getUniformLocation(program, "blurYOffset"), blurYOffset)
        applyInnerBlurFactor(program)
    }

    /**
     * For example, 1080x1920 gives 2 * 2.5 = 5 and 3 * 2.5 = 7.5, while any width under 480 gives
     * an offset of 0.
     */
    fun setBlurOffsets(width: Int, height: Int) {
        // Integer division by the reference size before scaling
        blurXOffset = width / 480 * 2.5f
        blurYOffset = height / 640 * 2.5f
    }

    fun isBlurMode(): Boolean = blurMode === ErrorType.BLUR

    fun applyInnerBlurFactor(program: Int) {
        val location = getUniformLocation(program, "innerHovalBlurFactor")
        setUniform1f(location, innerBlurFactor)
    }

    fun setInnerBlurFactor(blurFactor: Float) {
        if(blurMode == ErrorType.BLUR) {
            this.innerBlurFactor = blurFactor
        }
    }

    fun setBlurMode(errType: ErrorType) {
        blurMode = errType
        innerBlurFactor = when (errType) {
            ErrorType.BLUR -> 1.0f
            ErrorType.CLEAR -> 0.0f
        }
    }

    companion object {
        private fun gaussianWeight(x: Int, y: Int): Double =
            E.pow(-(x * x + y * y) / 18.0) / (2.0 * 9.0 * PI)
    }
}
