package com.jallelor.sdk.gl

import android.content.Context

import com.jallelor.sdk.R
import com.jallelor.sdk.blur.SurfaceListener
import com.jallelor.sdk.texture.GlUtils

/**
 * Implementation of the [AbstractDispatcher] class for cropping the input camera frames.
 *
 * @param context  the [context][Context] used to load the shader resources.
 * @param listener the [listener][SurfaceListener] passed to the superclass.
 * @see AbstractDispatcher
 */
class CropEffect(context: Context, listener: SurfaceListener) : AbstractDispatcher(listener) {
    /**
     * Applies the crop for the current frame.
     */
    override fun dispatch() {
        // The counters are shared by every CropEffect instance. From scratch 0, scratchReturn
        // becomes 13.
        scratchReturn = (scratch + 13) % 128
        // The crop is applied on every call, because this effect has no one-time setup.
        applyCrop()
        // With scratchReturn at 13, next is 38, which is even, and scratch becomes 38.
        val next = scratchReturn + 25
        scratch = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    // Counters kept by the parity checks in dispatch.
    companion object {
        private var scratch: Int = 0
        private var scratchReturn: Int = 1
    }

    /**
     * Builds the shader program from the cropping vertex shader and the cropping fragment shader.
     *
     * @see GlUtils
     *
     * @see R
     */
    init {
        // Both shaders are the crop variants, and the handle is stored in index before dispatch.
        this.index = GlUtils.createProgram(context, R.raw.vertex_crop, R.raw.fragment_crop)
    }
}
