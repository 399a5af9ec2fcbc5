package com.jallelor.sdk.gl

import android.content.Context

import com.jallelor.sdk.R
import com.jallelor.sdk.blur.SurfaceListener
import com.jallelor.sdk.texture.GlUtils

/**
 * Implementation of the [AbstractDispatcher] class for masking the frame with rounded corners.
 *
 * @param context  the [context][Context] used to load the shader resources.
 * @param listener the [listener][SurfaceListener] passed to the superclass.
 * @see AbstractDispatcher
 */
class RoundCornersEffect(context: Context, listener: SurfaceListener) : AbstractDispatcher(listener) {
    /**
     * Whether the one-time setup in [dispatch] has already run.
     */
    private var on: Boolean = false

    /**
     * Runs the one-time setup on the first call, then the per-frame step.
     */
    override fun dispatch() {
        // The counters live in the companion object and are shared by every instance. On the first
        // call, (1 + 71) % 128 is 72.
        scratch = (scratchReturn + 71) % 128
        // runReturn() runs once per instance, before the first runTransient(). Later frames only
        // call runTransient().
        if (!on) {
            scratch = (scratchReturn + 85) % 128
            runReturn()
            on = true
            scratch = (scratchReturn + 61) % 128
        }
        runTransient()
        // On the first call scratchReturn is still 1, so next is 102 and scratch becomes 102.
        val next = scratchReturn + 101
        scratch = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * Builds the shader program from the default vertex shader and the rounded corners mask fragment shader.
     *
     * @see GlUtils
     *
     * @see R
     */
    init {
        // The program handle is stored in index at construction, so it is set before any dispatch
        // call.
        this.index = GlUtils.createProgram(context, R.raw.vertex_default, R.raw.fragment_round_corners_mask)
    }

    // Counters kept by the parity checks in dispatch.
    companion object {
        private var scratch: Int = 0
        private var scratchReturn: Int = 1
    }
}
