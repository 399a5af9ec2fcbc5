/*
 * Keeps a width and height for upload as the vec2 uniform uWindow. setWindowSize must run before
 * uploadWindow, because the array starts empty.
 */
package com.jallelor.sdk.blur

internal class WindowUniforms: GlUniforms() {

	private var window = FloatArray(0)

    fun uploadWindow(program: Int) {
        // threshold is always sent as 1.0, whatever the window size.
        setUniform1f(getUniformLocation(program, "threshold"), 1.0f)

        val uWindow = getUniformLocation(program, "uWindow")
        setUniform2f(uWindow, window[0], window[1])
    }

    fun setWindowSize(width: Int, height: Int) {
        window = floatArrayOf(width.toFloat(), height.toFloat())
    }

    companion object
}
