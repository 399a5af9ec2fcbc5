/*
 * Clears the host overlay's highlight through a static setter whenever an animation ends,
 * including after it is cancelled.
 */
package com.jallelor.sdk.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class AnimationEndListener(private val host: AnimatedOverlayView) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        AnimatedOverlayView.setHighlighted(host, false)
    }
}
