/*
 * Stores two RGB colours with setColors, then uploads them in draw as the "nextRGB" and "lineRGB"
 * vec3 uniforms.
 */
package com.jallelor.sdk.blur

internal class RingStyle : GlUniforms() {
    private var nextColor = floatArrayOf()
    private var lineColor: FloatArray = floatArrayOf()

    private fun applyLineColor(glProgram: Int, rgb: FloatArray) {
        lineColor = rgb
        val rBlue = getUniformLocation(glProgram, "lineRGB")
        setUniform3f(rBlue, rgb[0], rgb[1], rgb[2])
    }

    private fun applyNextColor(glProgram: Int, rgb: FloatArray) {
        nextColor = rgb
        val rBlue = getUniformLocation(glProgram, "nextRGB")
        setUniform3f(rBlue, rgb[0], rgb[1], rgb[2])
    }

    /**
     * Keeps the arrays by reference, so later edits to them show in the next draw; each needs
     * three or more entries, and only the first three are sent.
     */
    fun setColors(currentRGB: FloatArray, lineRGB: FloatArray) {
        nextColor = currentRGB
        lineColor = lineRGB
    }

    fun draw(glProgram: Int) {
        applyNextColor(glProgram, nextColor)
        applyLineColor(glProgram, lineColor)
    }

    companion object
}
