package com.jallelor.sdk.gl

import android.content.Context
import com.jallelor.sdk.R
import com.jallelor.sdk.blur.BlurDrawer
import com.jallelor.sdk.blur.SurfaceListener
import com.jallelor.sdk.texture.GlUtils

class BlurHoleEffect(context: Context, windowListener: SurfaceListener) : AbstractDispatcher(windowListener) {

    private val drawer = BlurDrawer()
    private var initialized = false
    companion object {}

    init {
        index = GlUtils.createProgram(context, R.raw.vertex_default, R.raw.fragment_blur_with_hoval)
    }

    override fun dispatch() {
        // The first call hands the program to the drawer and sets it up; later calls draw with it.
        if (!initialized) {
            // The drawer receives the program before the setup steps run.
            drawer.setProgram(index)
            init()
            initVertices()
            initTextures()
            initialized = true
            // The setup call returns without drawing, so the first frame dispatched produces no
            // output and drawing starts on the second call.
            return
        }
        bindProgram()
        bindTextures()
        drawFrame()
    }
}
