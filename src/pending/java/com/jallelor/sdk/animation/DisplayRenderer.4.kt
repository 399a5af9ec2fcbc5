package com.jallelor.sdk.animation

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

class DisplayRenderer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ViewGroup(context, attrs, defStyle) {

    class AnimationController(private val view: DisplayRenderer) {

        private val animatorSet = AnimatorSet()

        fun endAnimations() {
            // Without a center on both pathBuilder and helper there is nothing to animate toward,
            // so the running set is ended at once instead.
            if (!view.pathBuilder.hasCenter() || !view.helper.hasCenter()) {
                animatorSet.end()
            } else {
                createAngleAnimator(view.ringPaint.color, view.successColor).start()
            }
        }

    }

    class ProgressAnimator(private val view: DisplayRenderer) {

        private var animatorSet: AnimatorSet? = null

        private fun handleUpdate(view: DisplayRenderer, valueAnimator: ValueAnimator) {
            // A safe cast skips frames whose value is not a Float rather than throwing.
            val angle = valueAnimator.animatedValue as? Float
            if (angle != null) {
                // Offsets the scaled 300x400 area so that it stays centred
                view.transform.setCenter(
                        (300f - angle * 300f) / 2f,
                        (400f - angle * 400f) / 2f
                )
                view.transform.setAngle(angle)
                view.invalidate()
            }
        }

        private fun handleColorUpdate(view: DisplayRenderer, valueAnimator: ValueAnimator) {
            // Frames whose value is not an Int are skipped and leave the ring color unchanged.
            val color = valueAnimator.animatedValue as? Int
            if (color != null) {
                view.updateRingColor(color)
            }
        }

        /**
         * Builds one AnimatorSet: the color animator runs first, then the fade and the view's
         * fade-out run together for the same duration, all after startDelay.
         */
        private fun createSequence(action: Function0<Unit>, duration: Long, startDelay: Long): AnimatorSet {
            val colorAnimator = createColorAnimator()
            val fadeAnimator = createFadeAnimator(action, duration)
            val fadeOutAnimator = view.fadeOut(duration)
            return AnimatorSet().apply {
                setStartDelay(startDelay)
                play(colorAnimator).before(fadeAnimator)
                play(fadeAnimator).with(fadeOutAnimator)
            }
        }

    }

}
