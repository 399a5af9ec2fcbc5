/*
 * Draws a moving light band across the image while a running flag is set. startAnimation starts a
 * lazily built ValueAnimator that sweeps from -0.2 to 1.2 over 2000 ms. Each update rebuilds a
 * three-stop horizontal gradient at that fraction of the width and invalidates, and onDraw
 * multiplies the gradient over the image. When a run ends and the flag is still set, the animator
 * restarts after a 2000 ms delay. stopAnimation clears the flag and cancels the animator.
 */
package com.jallelor.sdk.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.util.AttributeSet
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView

internal class ShimmerImageView : AppCompatImageView {

    constructor(context: Context) : this(context, null, 0) {}

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {}

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
        // Kotlin runs property initializers before a secondary constructor body, so paint already
        // exists here even though it is declared further down.
        baseColor = Color.LTGRAY
        paint.style = Paint.Style.FILL
        paint.color = baseColor
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.MULTIPLY)
    }

    private val highlightColor: Int = Color.WHITE
    private var baseColor: Int
    private val animator: ValueAnimator by lazy { ShimmerImageView.getViewAnimator(this) }

    private fun updateGradient(animatedValue: Float) {
        // With a width of 500 and a value of 0.5, the band spans 250 to 350; values of -0.2 and
        // 1.2 place it fully off the left and right edges.
        val animWidth = width * animatedValue
        val gradWidth = width * .2f
        paint.shader = LinearGradient(
            animWidth, (height / 2f), animWidth + gradWidth,
            height / 2f, intArrayOf(
                baseColor,
                highlightColor,
                baseColor
            ), null, Shader.TileMode.CLAMP
        )
        invalidate()
    }

    private val paint: Paint = Paint()
    private var running = false

    fun stopAnimation() {
        // The flag is cleared before cancel because cancel also fires onAnimationEnd, and the end
        // listener would otherwise restart the animator.
        running = false
        animator.cancel()
    }

    fun startAnimation() {
        // This guard stops a second start call from restarting a sweep that is already underway.
        if (running) {
            return
        }
        animator.start()
        running = true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (running) {
            canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // A third of the screen wide, with a fixed aspect ratio; the bottom margin equals the height.
        val displayMetrics = context.resources.displayMetrics
        val screenWidth: Int = (displayMetrics.widthPixels)/3
        // A 1080-pixel screen gives a width of 360 and a height of 106 after truncation.
        val newHeight: Int = (screenWidth / 3.390625f).toInt()

        setMeasuredDimension(screenWidth, newHeight)

        // The parent must supply FrameLayout.LayoutParams, or this cast throws.
        val params = layoutParams
        (params as FrameLayout.LayoutParams).bottomMargin = newHeight
    }

    companion object {

        @JvmStatic
        fun updateShader(shimmer: ShimmerImageView, animator: ValueAnimator) {
            applyAnimatedValue(shimmer, animator)
        }

        fun isRunning(shimmer: ShimmerImageView): Boolean {
            return shimmer.running
        }

        fun getViewAnimator(child: ShimmerImageView): ValueAnimator {
            return child.buildAnimator()
        }

        fun applyAnimatedValue(shimmer: ShimmerImageView, animator: ValueAnimator) {
            shimmer.updateGradient(animator.animatedValue as Float)
        }
    }

    private fun buildAnimator(): ValueAnimator {
        val animator = ValueAnimator.ofFloat(-.2f, 1.2f).setDuration(2000)
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.addUpdateListener { updateShader(this, it) }
        val customAnimator = animator
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                if (isRunning(this@ShimmerImageView)) {
                    // The delay remains on the animator, so later startAnimation calls also wait
                    // 2000 ms.
                    customAnimator.setStartDelay(2000)
                    customAnimator.start()
                }
            }
        })
        return animator
    }

}
