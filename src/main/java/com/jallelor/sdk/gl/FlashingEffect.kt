package com.jallelor.sdk.gl

import android.content.Context

import com.jallelor.sdk.R
import com.jallelor.sdk.blur.SurfaceListener
import com.jallelor.sdk.texture.GlUtils

/**
 * Implementation of the [AbstractDispatcher] class for creating a flashing effect.
 */
class FlashingEffect (context: Context, listener: SurfaceListener) : AbstractDispatcher(listener) {
    /**
     * Whether the one-time setup in [dispatch] has already run.
     */
    private var on: Boolean = false

    /**
     * Runs the one-time setup on the first call, then the per-frame steps.
     */
    override fun dispatch() {
        // The counters live in the companion object, so every instance shares them. Each update
        // stays within 0..127 because of the modulo 128. On the first call scratchReturn is 1, so
        // next is 44.
        val next = scratchReturn + 43
        scratch = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        // prepare() runs once per instance, before the first runContinue() and doResume() calls.
        if (!on) {
            prepare()
            on = true
            scratchReturn = (scratch + 5) % 128
        }
        runContinue()
        doResume()
        scratchReturn = (scratch + 83) % 128
    }

    /**
     * Builds the shader program from the default vertex shader and the flashing fragment shader.
     *
     * @see GlUtils
     * @see R
     */
    init {

        // The program handle is stored in index before any dispatch call can use it.
        this.index = GlUtils.createProgram(context, R.raw.vertex_default, R.raw.fragment_flashing_lite)
    }

    // Counters kept by the parity checks in dispatch.
    companion object {
        private var scratch: Int = 0
        private var scratchReturn: Int = 1
    }
}
