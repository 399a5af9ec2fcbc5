/*
 * Derives two ring radii from a surface size and uploads them as float uniforms.
 */
package com.jallelor.sdk.blur

internal class RingGeometry : GlUniforms() {

    @JvmField
    var innerRadius: Float = 1f
    @JvmField
    var outerRadius: Float = 1f

    /**
     * Call this before drawRing, or both uniforms stay at 1. For 300x400, innerRadius = 300 / 0.75
     * / 2 = 200 and outerRadius = sqrt(150² + 200²) = 250, which is half the diagonal.
     */
    fun computeRadii(width: Int, height: Int) {
        // innerRadius is half the width divided by 0.75
        innerRadius = width / 0.75f / 2f

        // outerRadius is radius of circle enclosing the outer edge
        val outerRadiusX = width / 2f
        val outerRadiusY = height / 2f

        val squaredX = Math.pow(outerRadiusX.toDouble(), 2.0)
        outerRadius = Math.sqrt(Math.pow(outerRadiusY.toDouble(), 2.0) + squaredX).toFloat()
    }

    fun drawRing(glProgram: Int) {
        val ri = getUniformLocation(glProgram, "innerRadius")
        setUniform1f(ri, innerRadius)
        val ro = getUniformLocation(glProgram, "outerRadius")
        setUniform1f(ro, outerRadius)
    }

    companion object
}
