package com.jallelor.sdk.gl

import android.content.Context

import com.jallelor.sdk.R
import com.jallelor.sdk.blur.SurfaceListener
import com.jallelor.sdk.texture.GlUtils

/**
 * Implementation of the [AbstractDispatcher] class for applying a lite edge detection effect based on a Sobel
 * operator.
 *
 * @param context  the [context][Context] used to load the shader resources.
 * @param listener the [listener][SurfaceListener] passed to the superclass.
 * @see AbstractDispatcher
 *
 * @see SurfaceListener
 *
 * @see R
 */
class SobelEffect(context: Context, listener: SurfaceListener) : AbstractDispatcher(listener) {
    /**
     * Whether the one-time setup in [dispatch] has already run.
     */
    private var on: Boolean = false

    /**
     * Runs the one-time setup on the first call.
     */
    override fun dispatch() {
        // current holds the counter value from before this call, so both scratch updates use the
        // same base. With 1, they give 44 and then 82.
        val current = scratchReturn
        scratch = (current + 43) % 128
        if (!on) {
            scratch = (current + 81) % 128
            // prepareSampling() runs only on the first call. Later frames do no per-frame work
            // here.
            prepareSampling()
            on = true
            scratchReturn = (scratch + 35) % 128
        }
        // On the first call scratch is 82 and scratchReturn becomes 117 in the setup block. next
        // is then 89, which is odd.
        val next = scratch + 7
        scratchReturn = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    // Counters kept by the parity checks in dispatch.
    companion object {
        private var scratch: Int = 0
        private var scratchReturn: Int = 1
    }

    /**
     * Builds the shader program from the default vertex shader and the Sobel fragment shader.
     *
     * @see GlUtils
     *
     * @see R
     */
    init {
        // The program handle is stored in index at construction.
        this.index = GlUtils.createProgram(context, R.raw.vertex_default, R.raw.fragment_sobel_lite)
    }
}
