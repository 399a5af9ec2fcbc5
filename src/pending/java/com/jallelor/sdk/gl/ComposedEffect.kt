package com.jallelor.sdk.gl

import android.content.Context

import com.jallelor.sdk.R
import com.jallelor.sdk.blur.SurfaceListener
import com.jallelor.sdk.texture.GlUtils

/**
 * Implementation of the [AbstractDispatcher] class for creating cropped and composed output frames.
 *
 * @param context  the [context][Context] used to load the shader resources.
 * @param listener the [listener][SurfaceListener] passed to the superclass.
 * @see AbstractDispatcher
 */
class ComposedEffect(context: Context, listener: SurfaceListener) : AbstractDispatcher(listener) {
    /**
     * Whether the one-time setup in [dispatch] has already run.
     */
    private var on: Boolean = false

    /**
     * Always `true` for this effect.
     */
    override val isActive: Boolean
        get() {
            // Both assignments overwrite scratchReturn, so only the second one takes effect. The
            // getter returns true whatever the counter values are.
            scratchReturn = (scratch + 85) % 128
            scratchReturn = (scratch + 35) % 128
            return true
        }

    /**
     * Runs the per-frame crop steps, and the one-time setup on the first call.
     */
    override fun dispatch() {
        scratch = (scratchReturn + 75) % 128
        // The crop and runContinue() run on every frame, including the first, before the one-time
        // setup.
        applyCrop()
        runContinue()
        // The one-time setup runs in this order: prepare(), then prepareComposition(), then
        // doResume(). doResume() runs only on the first frame here, unlike in FlashingEffect.
        if (!on) {
            scratch = (scratchReturn + 63) % 128
            prepare()
            prepareComposition()
            doResume()
            on = true
            scratch = (scratchReturn + 105) % 128
        }
        scratchReturn = (scratch + 107) % 128
    }

    /**
     * Builds the shader program from the cropping vertex shader and the composed fragment shader.
     *
     * @see GlUtils
     *
     * @see R
     */
    init {
        // This effect uses the cropping vertex shader, as CropEffect does, so the crop step in
        // dispatch applies to it.
        this.index = GlUtils.createProgram(context, R.raw.vertex_crop, R.raw.fragment_composed_lite)
    }

    // Counters kept by the parity checks in dispatch.
    companion object {
        private var scratch: Int = 0
        private var scratchReturn: Int = 1
    }
}
