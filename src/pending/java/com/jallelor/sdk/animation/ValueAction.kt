package com.jallelor.sdk.animation

import po.x_2

internal class ValueAction(private val view: AnimatedOverlayView, private val holder: x_2) : (Float) -> Unit {

    override fun invoke(value: Float) {
        // Rebuilds the path from the value before storing it in the holder.
        view.path = view.transform.createPath(value)
        holder.a = value
        view.invalidate()
    }
}
