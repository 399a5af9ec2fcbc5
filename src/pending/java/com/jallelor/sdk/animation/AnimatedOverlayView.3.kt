package com.jallelor.sdk.animation

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.graphics.Paint
import android.graphics.Rect
import android.view.ViewGroup
import com.jallelor.sdk.utils.AnimatorFactory

// This section of the AnimatedOverlayView class covers the start of the
// animation sequence, the colour, portrait and screen setters, the hue
// rotation, and the AnimationController inner class that drives the animators.
// Members this code uses that are declared in other sections of the class:
// private fun updateStartPaint()
// private fun updateEndPaint()
// private fun buildAnimatorSet(): AnimatorSet
// private fun createDelayedAnimator(): Animator
// AnimationController.startAnimatorSet()
class AnimatedOverlayView : ViewGroup {
    private lateinit var hsvStart: FloatArray
    private lateinit var hsvEnd: FloatArray
    private var gradientStart  = 0.0F
    private var gradientEnd = 0.0f
    private lateinit var foregroundPaint: Paint
    private lateinit var glowPaint: Paint
    private lateinit var backgroundPaint: Paint
    private var foregroundColor = 0
    private var screenRect: Rect? = null
    private var endColor = 0
    private var initialized = false
    private var activeAnimationController: AnimatedOverlayView.AnimationController? = null

    /**
     * Each call replaces any earlier controller with a fresh one, so a previous controller's
     * animators are no longer referenced here.
     */
    fun startAnimations() {
        this.activeAnimationController = AnimationController()
        this.activeAnimationController!!.startAnimatorSet()
    }
    @JvmName(name = "setForegroundGColor")
    fun setForegroundGColor(color: Int) {
        this.foregroundColor = color
        this.foregroundPaint!!.setColor(color)
        // Alpha is forced back to fully opaque after setColor, which takes alpha from the colour
        // value.
        this.foregroundPaint!!.setAlpha(255)
        this.invalidate()
    }

    fun setHovalEndColor(color: Int) {
        this.endColor = color
        // No invalidate here, so the new end colour shows only on the next redraw.
        this.glowPaint!!.setColor(color)
    }

    fun setPortraitMode(portrait: Boolean) {
        // The portrait flag is stored in the field named initialized.
        this.initialized = portrait
    }

    fun setScreenRect(rect: Rect?) {
        this.screenRect = rect
    }


    fun setSurroundColor(color: Int) {
        this.backgroundPaint!!.setColor(color)
        this.invalidate()
    }

    // Shifts both gradient hues by the given angle, wrapped into [0, 360).
    fun rotateHue(degrees: Float) {
        // Kotlin's mod keeps the result non-negative, so a start hue of 350 rotated by 20 gives 10
        // and a rotation of -20 from 10 gives 350.
        hsvStart[0] = (gradientStart + degrees).mod(360.0f)
        hsvEnd[0] = (gradientEnd + degrees).mod(360.0f)
        // The paints are rebuilt from the rotated HSV arrays, so both must be updated before
        // invalidating.
        updateStartPaint()
        updateEndPaint()
        invalidate()
    }

    inner class AnimationController {
        private lateinit var owner: AnimatedOverlayView
        private val animatorSet: AnimatorSet
        private val animator: Animator
        private var active: Boolean = false
        private var reversed = false
        private var finished = false
        private var currentAnimator: ValueAnimator? = null
        private lateinit var fadeAnimator: ValueAnimator

        /**
         * The animator set and delayed animator are built once per controller from the enclosing
         * view.
         */
        init { this.owner = this@AnimatedOverlayView
            this.animatorSet = owner.buildAnimatorSet()
            this.animator = owner.createDelayedAnimator()
        }

        private fun createAngleAnimator(start: Int, end: Int): ValueAnimator {
            val animator = AnimatorFactory.createValueAnimator(start, end, IndexAction(owner))
            return animator
        }
    }

    companion object
}
