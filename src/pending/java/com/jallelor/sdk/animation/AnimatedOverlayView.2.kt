package com.jallelor.sdk.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.ViewGroup
import androidx.appcompat.widget.b0_2
import androidx.appcompat.widget.d0_2
import com.jallelor.sdk.state.AnimationState

class AnimatedOverlayView : ViewGroup {

    companion object {
        // Counters advanced on every call; an odd value at some checks makes the call throw.
        private var scratch = 0
        private var returnCache = 1
    }

    private var activeSegment: ShimmerImageView? = null
    private var cutoutScale = 0f
    private var secondarySegment: FaceOvalPath? = null

    fun animateTo(progress: Float, serial: Long) {
        returnCache = (scratch + 1) % 128

        // Maps progress 0..1 onto a scale of 0.3..1, so the cutout never shrinks below 0.3;
        // progress 0.5 gives 0.65.
        val target = 0.3f + progress * 0.7f
        val animator = createAnimator(cutoutScale, target, serial)
        // Exact float comparison, so only a target of exactly 1.0 attaches the stop listener.
        if (target == 1.0f) {
            returnCache = (scratch + 55) % 128
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Stops the overlay once the full-scale animation finishes.
                    stopAnimating(this@AnimatedOverlayView)
                }
            })
            returnCache = b0_2.e(scratch, 55, 1, 0, 1) % 128
        } else {
            scratch = d0_2.e(returnCache, 57, 1, 1) % 128
        }
        // Stored before starting so the next call animates from this target rather than from the
        // old scale.
        cutoutScale = target
        animator.start()
        scratch = (returnCache + 69) % 128
    }

    fun bindContent(model: AnimationState) {
        returnCache = (scratch + 95) % 128
        val segment = activeSegment
        if (segment != null) {
            scratch = (returnCache + 53) % 128
            segment.setMarqueeColor(model)
            returnCache = (scratch + 7) % 128
        }
        val end = returnCache + 61
        scratch = end % 128
        // Throws NullPointerException whenever returnCache + 61 is odd, after the color update has
        // already run.
        if (end % 2 != 0) {
            throw NullPointerException()
        }
    }

    fun open(onStart: () -> Unit, onComplete: Runnable?) {
        scratch = (returnCache + 77) % 128
        // Only the first open creates and animates the oval; later calls skip to the parity check.
        if (secondarySegment == null) {
            val path = FaceOvalPath()
            secondarySegment = path
            returnCache = (scratch + 123) % 128
            path.animateOval(onStart, onComplete, 600, 400)
            scratch = (returnCache + 119) % 128
        }
        val end = returnCache + 33
        scratch = end % 128
        if (end % 2 != 0) {
            throw NullPointerException()
        }
    }

    fun close() {
        returnCache = (scratch + 53) % 128
        val path = secondarySegment
        if (path != null) {
            val mid = returnCache + 25
            scratch = mid % 128
            path.cancelAnimation()
            // Runs after cancelAnimation, so the cancel takes effect even when this throws.
            if (mid % 2 != 0) {
                throw NullPointerException()
            }
        }
        val end = returnCache + 65
        scratch = end % 128
        if (end % 2 != 0) {
            throw NullPointerException()
        }
    }

}
