package com.jallelor.sdk.animation

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator

import app.settings.ScaleKeyframeListener

class AnimatedOverlayView(context: Context) : ViewGroup(context) {

    inner class ProgressAnimator {
        private var animatorSet: AnimatorSet? = null

        private fun createColorAnimator(): ValueAnimator {
            // ArgbEvaluator blends the two colors channel by channel over 200 ms.
            return ValueAnimator.ofObject(ArgbEvaluator(), getSelectedIndex(this@AnimatedOverlayView), getSuccessColor(this@AnimatedOverlayView))
                .setDuration(200).apply {
                    addUpdateListener { onIntegerUpdate(this@AnimatedOverlayView, it) }
                }
        }

        private fun createFadeAnimator(onEnd: () -> Unit, duration: Long): ValueAnimator {
            // Values run from 1 to 2 with acceleration, so most of the change lands near the end
            // of the duration.
            return ValueAnimator.ofFloat(1f, 2f).apply {
                setDuration(duration)
                interpolator = AccelerateInterpolator()
                addListener(StartAnimationListener(onEnd, this@AnimatedOverlayView))
                addUpdateListener(ScaleKeyframeListener(this@AnimatedOverlayView, 1))
            }
        }

        fun startAnimation(onAnimationEnd: () -> Unit, lastProgressAnimation: Runnable?, top: Int, bottom: Int) {
            // An animation that is already set up is not restarted.
            animatorSet?.run { return }

            val set = createSequence(onAnimationEnd, 600, 400)
            animatorSet = set

            if (lastProgressAnimation != null) {
                // The end listener is added only when a follow-up runnable is given, so without
                // one the finished set stays stored and later startAnimation calls return early.
                set?.addListener(object : BaseAnimatorListener() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)

                        // releaseAnimator runs before the runnable, so the runnable runs only
                        // after this animator has been handed to releaseAnimator.
                        releaseAnimator(this@ProgressAnimator)

                        lastProgressAnimation.run()
                    }
                })
            }

            animatorSet?.start()
        }

        fun cancelAnimation() {
            // This does nothing when no animation has been set up.
            animatorSet?.cancel()
        }
    }
}
