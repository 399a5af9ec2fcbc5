package com.jallelor.sdk.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import com.jallelor.sdk.case_.AnimationState
import com.jallelor.sdk.utils.AnimatorFactory

class AnimatedOverlayView(context: Context) : ViewGroup(context) {

    companion object

    inner class AnimationController {
        private var finished = false
        private val owner = this@AnimatedOverlayView
        private val animatorSet = AnimatorSet()

        private fun createPulseAnimator(): ValueAnimator = AnimatorFactory.createRepeatingAnimator(
            0f,
            255f,
            2000.toLong(),
            2,
            2,
            ScaleAction(owner)
        )

        private fun createSweepAnimator(): ValueAnimator {
            // The holder is shared with the action so the cancel listener can read the last value
            // the sweep reached.
            val valueHolder = FloatHolder()

            val animator =
                AnimatorFactory.createAnimator(
                    0f,
                    0.3f,
                    2000,
                    ValueAction(owner, valueHolder)
                ).apply {
                    // With a linear interpolator the value grows evenly with time: after 1000 of
                    // the 2000 ms it is 0.15.
                    interpolator = LinearInterpolator()
                    addListener(object : AnimatorListenerAdapter() {

                        override fun onAnimationStart(animation: Animator) {
                            super.onAnimationStart(animation)
                            // Starting a sweep first cancels whatever animator this controller
                            // holds as current, so the two never run together.
                            getCurrentAnimator(this@AnimationController)?.cancel()
                        }

                        override fun onAnimationCancel(animation: Animator) {
                            // Fade out from the value the sweep reached when it was cancelled
                            setCurrentAnimator(
                                this@AnimationController,
                                createAnimator(
                                    this@AnimationController,
                                    valueHolder.value
                                )
                            )
                            // The new animator is stored as current before it starts, so a later
                            // sweep start can find and cancel it.
                            getCurrentAnimator(this@AnimationController)?.start()
                        }
                    })
                }
            return animator
        }


        /**
         * Runs over 200 ms from any starting value down to 0, so it can pick up where a cancelled
         * sweep stopped.
         */
        private fun createFadeAnimator(startFrom: Float): ValueAnimator =
            AnimatorFactory.createAnimator(
                startFrom,
                0f,
                200,
                LengthAction(owner)
            )


        private fun toggleAnimation() {
            createFinishAnimator().start()
            finished = true
        }

        /**
         * Only PHASE_2 has its own path; every other state goes to updateAnimation.
         */
        fun setState(state: AnimationState) = when (state) {

            AnimationState.PHASE_2 -> startAnimatorSet2()
            else -> updateAnimation()
        }


        private fun createLoopAnimator(): ValueAnimator =
            AnimatorFactory.createAnimatorWithAction(PointOffsetAction(owner)) {
                endAnimation(this@AnimationController)
            }

        fun startAnimatorSet() {
            animatorSet.start()
        }
    }
}
