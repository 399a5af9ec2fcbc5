package com.jallelor.sdk.gl

import android.opengl.GLES20

/**
 * The GL effects (crop, Sobel, vignette, rounded corners ...) name their base [FlowOwner] this way:
 * an effect holds its program in [FlowOwner.index] and pushes it into the renderer's uniforms.
 */
typealias AbstractDispatcher = FlowOwner

/** Makes the effect's program the current one. */
fun FlowOwner.init() {
    GLES20.glUseProgram(index)
}

/** Sets the crop transform (scaleX, scaleY, offsetX, offsetY of vertex_crop) on the program. */
fun FlowOwner.applyCrop() {
    runSwitch()
}

/** Sets the sampling resolution (iResolution) on the program. */
fun FlowOwner.prepareSampling() {
    runReturn()
}

/** Sets the window uniforms (uWindow, threshold) on the program. */
fun FlowOwner.initUniforms() {
    runFinally()
}

/** Makes the effect's program the current one before its first frame. */
fun FlowOwner.prepare() {
    init()
}

/** Sets the blend alpha (blendAlpha) on the program for the next frame. */
fun FlowOwner.doResume() {
    runAbstract()
}
