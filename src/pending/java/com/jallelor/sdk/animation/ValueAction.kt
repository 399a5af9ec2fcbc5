/*
 * Rebuilds the view path from each animated value and stores that value in the shared FloatRef,
 * where other holders of the same reference can read it.
 */
package com.jallelor.sdk.animation

import kotlin.jvm.internal.Ref.FloatRef

internal class ValueAction(private val view: AnimatedOverlayView, private val holder: FloatRef) : (Float) -> Unit {

    override fun invoke(value: Float) {
        view.path = view.transform.createPath(value)
        holder.a = value
        view.invalidate()
    }
}
