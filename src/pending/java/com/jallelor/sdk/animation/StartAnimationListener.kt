/*
 * When an animation starts, runs the supplied callback first, then switches the ring paint to
 * fill-and-stroke and marks the view invalidated.
 */
package com.jallelor.sdk.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Paint

internal class StartAnimationListener(private val callback: () -> Unit, private val view: AnimatedOverlayView) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        callback()
        view.ringPaint.style = Paint.Style.FILL_AND_STROKE
        view.markInvalidated()
    }
}
