package com.jallelor.sdk.gl

import android.content.Context

import com.jallelor.sdk.R
import com.jallelor.sdk.blur.SurfaceListener
import com.jallelor.sdk.texture.GlUtils

/**
 * Implementation of the [AbstractDispatcher] class for applying a normalizing effect.
 *
 * @param context  the [context][Context] used to load the shader resources.
 * @param listener the [listener][SurfaceListener] passed to the superclass.
 * @see AbstractDispatcher
 */
class NormalizingEffect(context: Context, listener: SurfaceListener) : AbstractDispatcher(listener) {
    /**
     * This effect needs no extra per-frame steps.
     */
    override fun dispatch() {
        // Only the shared counter changes here. Starting from scratchReturn 1, scratch becomes 56.
        scratch = (scratchReturn + 55) % 128
    }

    // Counters kept by the parity checks in dispatch.
    companion object {
        /**
         * The companion counters are shared across all NormalizingEffect instances and stay within
         * 0..127.
         */
        private var scratch: Int = 0
        private var scratchReturn: Int = 1
    }

    /**
     * Builds the shader program from the default vertex shader and the normalizing fragment shader.
     *
     * @see GlUtils
     */
    init {
        // The program handle is stored in index when the effect is constructed.
        this.index = GlUtils.createProgram(context, R.raw.vertex_default, R.raw.fragment_normalizing)
    }
}
