/*
 * Sends an arc shader two vec2 uniforms: a caller-set position as "p" and the first two values of
 * an AnimationController as "q". Start, stop and advance calls pass straight to that controller,
 * and drawSegment reads it anew on each call.
 */
package com.jallelor.sdk.blur

import com.jallelor.sdk.animation2.AnimationController

internal class ArcRenderer : GlUniforms() {

    /**
     * Starts at the origin, and drawSegment sends it unchanged until setPosition is called.
     */
    private val position = floatArrayOf(0f, 0f)
    // generates values for the arc
    private val pathRenderer = AnimationController(dashOn, dashOff)

    fun setPosition(x: Float, y: Float) {
        position[0] = x
        position[1] = y
    }

    fun startRender() {
        pathRenderer.startDefault()
    }

    fun stopRender() {
        pathRenderer.restart()
    }

    fun advance(timeMs: Long) {
        pathRenderer.setStartTime(timeMs)
    }

    fun drawSegment(glProgram: Int) {
        val values = pathRenderer.values

        // Send the position
        val location = getUniformLocation(glProgram, "p")
        setUniform2f(location, position[0], position[1])

        // Send the animation values
        val q = getUniformLocation(glProgram, "q")
        setUniform2f(q, values[0], values[1])
    }

    companion object {
        private val dashOn = floatArrayOf(0.1f, 0.1f)
        private val dashOff = floatArrayOf(3f, 3f)
    }

}
