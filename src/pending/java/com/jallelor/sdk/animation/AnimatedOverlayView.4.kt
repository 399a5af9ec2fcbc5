package com.jallelor.sdk.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.view.ViewGroup
import com.jallelor.sdk.utils.AnimatorFactory

internal class AnimatedOverlayView(context: Context) : ViewGroup(context) {

    class AnimationController(
        private val owner: AnimatedOverlayView,
        private val animator: Animator
    ) {
        private var active: Boolean = false
        private var reversed: Boolean = false
        private var currentAnimator: ValueAnimator? = null
        private lateinit var fadeAnimator: ValueAnimator

        private fun buildAnimatorSet(): AnimatorSet {
            val loop = createLoopAnimator()
            val pulse = createPulseAnimator()

            return AnimatorSet().apply {
                // Loop and pulse start at the same moment.
                play(loop).with(pulse)
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // The fade-out is started only while the controller is not yet active, and
                        // the state is then set, so a later end of this set skips it.
                        if (!isActive(this@AnimationController)) {
                            getFadeOutAnimator(this@AnimationController).start()
                            setActive(this@AnimationController)
                        }
                    }
                })
                setHighlighted(owner, true)
            }
        }

        private fun startAnimatorSet2() {
            // The lateinit field is assigned here before reversed is set, so updateAnimation never
            // reads it uninitialised.
            fadeAnimator = createSweepAnimator()

            AnimatorSet().apply {
                // When inactive, the controller's own animator runs together with the sweep; once
                // active, only the sweep replays.
                if (!active) {
                    play(animator).with(fadeAnimator)
                } else {
                    play(fadeAnimator)
                }

                start()
                // Setting this flag arms updateAnimation, which acts only once per start of the
                // sweep.
                reversed = true
            }
        }

        private fun updateAnimation() {
            // The flag is cleared first, so repeated calls do nothing until the sweep is started
            // again.
            if (reversed) {
                reversed = false
                // A running sweep is cancelled; otherwise a fade is started in its place
                if (fadeAnimator.isRunning) {
                    fadeAnimator.cancel()
                } else {
                    currentAnimator = createFadeAnimator(0.3f)
                    currentAnimator?.start()
                }
            }
        }

        private fun createDelayedAnimator(): Animator {
            return AnimatorFactory.buildAnimator(AlphaAction(owner)).apply {
                addListener(AnimationEndListener(owner))
            }
        }

        companion object {
            @JvmStatic
            fun createAnimator(context: AnimationController, alpha: Float): ValueAnimator {
                return context.createFadeAnimator(alpha)
            }

            @JvmStatic
            fun endAnimation(context: AnimationController) {
                context.toggleAnimation()
            }
        }
    }
}
