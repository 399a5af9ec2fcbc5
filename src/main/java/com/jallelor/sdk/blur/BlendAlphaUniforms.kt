/*
 * Stores a blend alpha, 0.75 until set, and uploads it as a float uniform.
 */
package com.jallelor.sdk.blur

internal class BlendAlphaUniforms: GlUniforms() {

    private var blendAlpha = 0.75f

    fun setBlendAlpha(alpha: Float) { blendAlpha = alpha }

    fun uploadBlendAlpha(program: Int) {
        // The location is looked up by name on every upload.
        setUniform1f(getUniformLocation(program, "blendAlpha"), blendAlpha)
    }

    companion object
}
