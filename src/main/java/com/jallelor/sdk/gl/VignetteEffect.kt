/*
 * Builds a GL program from the default vertex and vignette fragment shaders, then runs the
 * inherited setup on the first dispatch only.
 */
package com.jallelor.sdk.gl

import android.content.Context
import com.jallelor.sdk.R
import com.jallelor.sdk.blur.SurfaceListener
import com.jallelor.sdk.texture.GlUtils

class VignetteEffect(context: Context, windowListener: SurfaceListener) : AbstractDispatcher(windowListener) {

    private var initialized = false

    init {
        index = GlUtils.createProgram(context, R.raw.vertex_default, R.raw.fragment_vignette)
    }

    override fun dispatch() {
        // Only the first call does any work.
        if (!initialized) {
            init()
            initUniforms()
            // Set only after both setup calls return, so if either throws, the next dispatch
            // retries the setup.
            initialized = true
        }
    }
}
