/*
 * Draws a translucent overlay over its children with an oval cutout, coloured arcs and an outline,
 * and animates the cutout size, the colours and the view's alpha. updateBounds builds every path
 * in a fixed 300x400 space from cutoutScale. It runs on size changes and on ring-colour changes.
 * onDraw then maps that space onto clipRect through transformCanvas, fills the surround unless
 * animating, erases the inner oval and strokes the outline and glow. AnimationController runs a
 * loop and a pulse together, then a delayed fade or a sweep chosen by setState. ProgressAnimator
 * chains a ring-colour change with a scale step and a fade-out, and the companion object gives
 * these helpers access to the view's private state.
 */
package com.jallelor.sdk.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import app.settings.ScaleKeyframeListener
import com.jallelor.sdk.R
import com.jallelor.sdk.state.AnimationState
import com.jallelor.sdk.utils.AnimatorFactory
import com.jallelor.sdk.utils.ViewGeometry

/**
 * A ViewGroup whose children all fill its full area; its own drawing happens in onDraw, before the
 * children are drawn.
 */
class AnimatedOverlayView : ViewGroup {
    /**
     * Oval of the cutout, built from bounds shrunk by a margin; its ovalPath is the stroked
     * outline and its glowPath is added to outerPath.
     */
    private var innerShape = FaceOvalPath()
    /**
     * Upper arc, centred 6 units up; it is stroked with arcPaint only while awaitingLayout is
     * true.
     */
    private var pathBuilder: FaceOvalPath
    private var outerShape: FaceOvalPath
    /**
     * Path of clipBounds plus the cutout's glowPath, stroked with glowPaint; createAnimator and
     * setPath replace it outright.
     */
    private var outerPath: Path
    /**
     * Area erased by clearPaint; updateBounds resets it and fills it from innerShape whenever the
     * geometry changes.
     */
    private var innerPath: Path
    /**
     * Fixed 300x400 design space in which all FaceOvalPath shapes are built; transformCanvas
     * scales it to the on-screen region.
     */
    private val bounds: Rect

    /**
     * DST_OVER puts this fill behind whatever the canvas already holds, so it shows only where
     * existing pixels are not opaque.
     */
    private val backgroundPaint: Paint
    private var foregroundColor = Color.WHITE
    private val foregroundPaint: Paint
    private var accentColor = Color.parseColor("#01AC41")
    private val clearPaint: Paint
    private val arcPaint: Paint
    /**
     * Start colour of arcPaint and the source of the base hue in hsvStart.
     */
    private val activeColor: Int
    private val bottomPaint: Paint
    /**
     * A colour value, not an index: the start colour of bottomPaint and the source of the base hue
     * in angles.
     */
    private val endIndex: Int
    private val highlightPaint: Paint
    private var clipRect: Rect? = null

    /**
     * HSV of the upper arc colour; rotateHue changes only the hue at index 0.
     */
    private var hsvStart = FloatArray(3)
    /**
     * HSV of the lower arc colour, handled the same way as hsvStart.
     */
    private var angles = FloatArray(3)
    private var angle = 0.0f
    private var arcBounds: RectF? = null
    private var activeSegment: ShimmerImageView? = null
    private var enabled = true
    private var secondarySegment: FaceOvalPath? = null
    private var clipBounds: Rect? = null
    private var selected = false
    private var gradientStart = 0f
    val glowPaint: Paint
    private val outlinePaint: Paint
    private var pendingRedraw = false
    private var animating = false
    /**
     * Size factor of the cutout; animateTo keeps it between 0.3 and 1.0 for progress from 0 to 1,
     * and updateBounds multiplies the shorter view side by it.
     */
    private var cutoutScale = 0.3f
    private var initialized = false
    private var highlighted = false
    private lateinit var hsvEnd: FloatArray
    private var gradientEnd = 0.0f
    private var screenRect: Rect? = null
    private var endColor = 0
    private var activeAnimationController: AnimatedOverlayView.AnimationController? = null
    /**
     * Base hues captured once in initDrawing, so rotateHue offsets from a fixed origin and
     * repeated calls do not add up.
     */
    private var startHue = 0f
    private var endHue = 0f
    private var faceOvalPath: FaceOvalPath
    private val guidePaint = Paint()
    /**
     * Lower arc, centred 6 units down and built from bounds widened by the margin.
     */
    private var bottomOffset : FaceOvalPath = FaceOvalPath().apply { setCenter(0f, 6f) }

    /**
     * Set by resetState; while it is true, onDraw skips the surround fill and both arcs.
     */
    private var isAnimating = false

    /**
     * Chooses the order of outline and erase in onDraw.
     */
    private var showCutout = false

    private var overlayVisible = true

    /**
     * Enables drawing of the upper and lower arcs.
     */
    private var awaitingLayout = false


    /**
     * All three constructors run the same steps, so a change to one belongs in all three;
     * initDrawing must come last because it styles the paints created before it.
     */
    constructor(context: Context) : super(context) {
        foregroundPaint = Paint()
        pathBuilder = FaceOvalPath().apply { setCenter(0f, -6f) }
        outerShape = FaceOvalPath().apply { setCenter(0f, 6f) }
        outerPath = Path()
        // innerPath starts from innerShape's oval; updateBounds resets and rebuilds it.
        innerPath = innerShape.getOvalPath()
        bounds = Rect(0, 0, 300, 400)
        foregroundColor = Color.WHITE
        accentColor = Color.parseColor("#01AC41")
        activeColor = Color.parseColor("#1703fc")
        endIndex = Color.parseColor("#9c0e0e")
        clearPaint = Paint()
        arcPaint = Paint()
        bottomPaint = Paint()
        highlightPaint = Paint()
        glowPaint = Paint()
        outlinePaint = Paint()
        hsvStart = FloatArray(3)
        angles = FloatArray(3)
        cutoutScale = 0.3f
        // With initialized set here, updateArcBounds pushes the arcs below the status and app bars
        // unless setPortraitMode(false) is called.
        initialized = true
        backgroundPaint = Paint().apply { style = Paint.Style.FILL; color = Color.parseColor("#4D000000"); xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OVER) }
        initDrawing()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        foregroundPaint = Paint()
        pathBuilder = FaceOvalPath().apply { setCenter(0f, -6f) }
        outerShape = FaceOvalPath().apply { setCenter(0f, 6f) }
        outerPath = Path()
        innerPath = innerShape.getOvalPath()
        bounds = Rect(0, 0, 300, 400)
        foregroundColor = Color.WHITE
        accentColor = Color.parseColor("#01AC41")
        activeColor = Color.parseColor("#1703fc")
        endIndex = Color.parseColor("#9c0e0e")
        clearPaint = Paint()
        arcPaint = Paint()
        bottomPaint = Paint()
        highlightPaint = Paint()
        glowPaint = Paint()
        outlinePaint = Paint()
        hsvStart = FloatArray(3)
        angles = FloatArray(3)
        cutoutScale = 0.3f
        initialized = true
        backgroundPaint = Paint().apply { style = Paint.Style.FILL; color = Color.parseColor("#4D000000"); xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OVER) }
        initDrawing()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        foregroundPaint = Paint()
        pathBuilder = FaceOvalPath().apply { setCenter(0f, -6f) }
        outerShape = FaceOvalPath().apply { setCenter(0f, 6f) }
        outerPath = Path()
        innerPath = innerShape.getOvalPath()
        bounds = Rect(0, 0, 300, 400)
        foregroundColor = Color.WHITE
        accentColor = Color.parseColor("#01AC41")
        activeColor = Color.parseColor("#1703fc")
        endIndex = Color.parseColor("#9c0e0e")
        clearPaint = Paint()
        arcPaint = Paint()
        bottomPaint = Paint()
        highlightPaint = Paint()
        glowPaint = Paint()
        outlinePaint = Paint()
        hsvStart = FloatArray(3)
        angles = FloatArray(3)
        cutoutScale = 0.3f
        initialized = true
        backgroundPaint = Paint().apply { style = Paint.Style.FILL; color = Color.parseColor("#4D000000"); xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OVER) }
        initDrawing()
    }


    /**
     * Drives the view's own alpha from 1 to 0, so the whole overlay and its children fade; fadeOut
     * exposes it to ProgressAnimator.
     */
    private fun createFadeOutAnimator(duration: Long): ValueAnimator =
        AnimatorFactory.createFloatAnimator(1f, 0f, duration) { alpha = it }

    // Animates the outline path between two progress values, redrawing on every step.
    private fun createAnimator(from: Float, to: Float, duration: Long): ValueAnimator =
        AnimatorFactory.createFloatAnimator(from, to, duration) {
            outerPath = getTransform(this).pathAt(it)
            invalidate()
        }

    /**
     * Maps progress into cutoutScale's range: progress 0 gives 0.3, 0.5 gives 0.65 and 1 gives
     * 1.0. The serial argument is passed as the duration. cutoutScale takes the target before the
     * animator runs, so a second call starts from the first call's target, not from where the
     * running animation is. Only a target equal to 1.0 gets the listener that clears animating
     * when the animation ends.
     */
    fun animateTo(progress: Float, serial: Long) {
        returnCache = (scratch + 1) % 128

        val target = 0.3f + progress * 0.7f
        val animator = createAnimator(cutoutScale, target, serial)
        if (target == 1.0f) {
            returnCache = (scratch + 55) % 128
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    stopAnimating(this@AnimatedOverlayView)
                }
            })
            returnCache = ((scratch) + (55) + (1) + (0) - (1)) % 128
        } else {
            scratch = ((returnCache) + (57) + (1) - (1)) % 128
        }
        cutoutScale = target
        animator.start()
        scratch = (returnCache + 69) % 128
    }

    fun bindContent(model: AnimationState) {
        returnCache = (scratch + 95) % 128
        val segment = activeSegment
        // Forwards the state to activeSegment; with no segment, the state is ignored.
        if (segment != null) {
            scratch = (returnCache + 53) % 128
            segment.setMarqueeColor(model)
            returnCache = (scratch + 7) % 128
        }
        val end = returnCache + 61
        scratch = end % 128
        if (end % 2 != 0) {
            throw NullPointerException()
        }
    }

    fun open(onStart: () -> Unit, onComplete: Runnable?) {
        scratch = (returnCache + 77) % 128
        // The segment is created only when none exists; close cancels it but keeps the reference,
        // so a later open does nothing.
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

    /**
     * Each call builds a new controller, whose init builds its animators and marks the view
     * highlighted, and then starts its loop and pulse at once.
     */
    fun startAnimations() {
        this.activeAnimationController = AnimationController()
        this.activeAnimationController!!.startAnimatorSet()
    }
    /**
     * setColor also takes the colour's alpha, so setAlpha(255) then makes the outline fully opaque
     * whatever alpha the argument carried; invalidate shows the change at once.
     */
    @JvmName(name = "setForegroundGColor")
    fun setForegroundGColor(color: Int) {
        this.foregroundColor = color
        this.foregroundPaint!!.setColor(color)
        this.foregroundPaint!!.setAlpha(255)
        this.invalidate()
    }

    /**
     * There is no invalidate here, so the new glow colour appears at the next redraw.
     */
    fun setHovalEndColor(color: Int) {
        this.endColor = color
        this.glowPaint!!.setColor(color)
    }

    /**
     * Only the flag changes; the arc offset is recomputed at the next updateBounds, from a size
     * change or a ring-colour change.
     */
    fun setPortraitMode(portrait: Boolean) {
        this.initialized = portrait
    }

    fun setScreenRect(rect: Rect?) {
        this.screenRect = rect
    }


    /**
     * Unlike the outline setter, this keeps the colour's own alpha, so that alpha decides how
     * strongly the surround dims.
     */
    fun setSurroundColor(color: Int) {
        this.backgroundPaint!!.setColor(color)
        this.invalidate()
    }

    // Shifts both gradient hues by the given angle, wrapped into [0, 360).
    fun rotateHue(degrees: Float) {
        // Kotlin's mod keeps the result non-negative: a base hue of 350 turned by 20 gives 10, and
        // turned by -360 gives 350.
        hsvStart[0] = (startHue + degrees).mod(360.0f)
        angles[0] = (endHue + degrees).mod(360.0f)
        // Both update methods also reset the arc alpha to 180.
        updateStartPaint()
        updateEndPaint()
        invalidate()
    }

    private fun getStatusBarHeight(): Int {
        // getIdentifier returns 0 when the platform has no such dimension, and the check below
        // turns that into a height of 0.
        val identifier = resources.getIdentifier("status_bar_height", "dimen", "android")
        return when {
            identifier > 0 -> resources.getDimensionPixelSize(identifier)
            else -> 0
        }
    }

    // App bar size plus a 6dp margin, below the status bar.
    private fun getArcOffset(): Float {
        // Example: an app bar of 112 px, density 2 and a status bar of 48 px give 112 + 12 + 48 =
        // 172 px.
        val f = resources.getDimensionPixelSize(R.dimen.jallelor__app_bar_size) +
                resources.displayMetrics.density * 6.0f
        return getStatusBarHeight() + f
    }

    private fun initProgressPaint() {
        // Outline of the cutout: a 6 px stroke with square caps in foregroundColor.
        foregroundPaint.style = Paint.Style.STROKE
        foregroundPaint.strokeWidth = 6.0f
        foregroundPaint.strokeCap = Paint.Cap.SQUARE
        foregroundPaint.isAntiAlias = true
        foregroundPaint.color = foregroundColor
    }

    private fun initDrawing() {
        alpha = 1.0f
        // ViewGroup skips onDraw unless this flag is cleared.
        setWillNotDraw(false)
        initProgressPaint()
        initTrackPaints()
        stylePaint(arcPaint, activeColor)
        stylePaint(bottomPaint, endIndex)
        // The HSV arrays must be filled before their hues are copied into startHue and endHue.
        colorToHsv(activeColor, hsvStart)
        colorToHsv(endIndex, angles)
        startHue = hsvStart.first()
        endHue = angles.first()
        clearPaint.style = Paint.Style.FILL
        clearPaint.isAntiAlias = true
        clearPaint.color = Color.TRANSPARENT
        // CLEAR erases to transparent whatever it covers, which is how innerPath punches the hole
        // in the surround.
        clearPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        invalidate()
    }

    private fun initTrackPaints() {
        // guidePaint is translucent white with round caps, highlightPaint is opaque white with
        // square caps, and glowPaint starts in accentColor; all three stroke at 6 px.
        val paint = guidePaint
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 6.0f
        paint.strokeCap = Paint.Cap.ROUND
        paint.isAntiAlias = true
        paint.color = Color.parseColor("#7cFFFFFF")
        val paint1 = highlightPaint
        paint1.style = Paint.Style.STROKE
        paint1.strokeWidth = 6.0f
        paint1.strokeCap = Paint.Cap.SQUARE
        paint1.isAntiAlias = true
        paint1.color = Color.WHITE
        val paint2 = glowPaint
        paint2.style = Paint.Style.STROKE
        paint2.strokeWidth = 6.0f
        paint2.strokeCap = Paint.Cap.ROUND
        paint2.isAntiAlias = true
        paint2.color = accentColor
    }

    private fun updateArcBounds() {
        arcBounds = ViewGeometry.createBounds(getWidth(), getHeight())
        // Example: arc bounds starting at top 100 with an offset of 172 are moved down by 72;
        // bounds already below the offset stay where they are.
        if (initialized) {
            val offset = getArcOffset()
            // Move the arc down so it does not overlap the bars above it.
            if (arcBounds!!.top < offset) {
                arcBounds =
                    ViewGeometry.offsetTop(arcBounds!!, offset - arcBounds!!.top)
            }
        }
        // clipRect truncates the float bounds to whole pixels; onDraw and getCutoutRatio use it.
        clipRect = Rect(
            arcBounds!!.left.toInt(), arcBounds!!.top.toInt(), arcBounds!!.right.toInt(),
            arcBounds!!.bottom.toInt()
        )
    }

    private fun updateStartPaint() {
        // HSVToColor yields an opaque colour, so the alpha is set to 180 afterwards each time.
        arcPaint.color = Color.HSVToColor(hsvStart)
        arcPaint.alpha = 180
    }

    private fun updateEndPaint() {
        bottomPaint.color = Color.HSVToColor(angles)
        bottomPaint.alpha = 180
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (overlayVisible) {
            // This first pass maps the 300x400 space onto clipRect, and the animating branch uses
            // that mapping directly.
            canvas.save()
            transformCanvas(canvas, bounds, clipRect)
            
            // The save is undone so the surround can be drawn in view pixels over clipBounds; the
            // mapping is then applied again for the shapes.
            if (!isAnimating) {
                canvas.restore()
                canvas.save()
                canvas.drawRect(clipBounds!!, backgroundPaint)
                transformCanvas(canvas, bounds, clipRect)
                if (awaitingLayout) {
                    canvas.drawPath(pathBuilder.ovalPath, arcPaint)
                    canvas.drawPath(bottomOffset.ovalPath, bottomPaint)
                }
                // With showCutout, the erase runs after the outline, so outline parts inside
                // innerPath are removed; otherwise the outline is drawn over the hole and stays
                // whole.
                if (showCutout) {
                    canvas.drawPath(innerShape.ovalPath, foregroundPaint)
                    canvas.drawPath(innerPath, clearPaint)
                } else {
                    canvas.drawPath(innerPath, clearPaint)
                    canvas.drawPath(innerShape.ovalPath, foregroundPaint)
                }
            } else {
                canvas.drawPath(innerPath, clearPaint)
                canvas.drawPath(innerShape.ovalPath, foregroundPaint)
            }
            // The glow is drawn last in every branch, so nothing else in this method covers it.
            canvas.drawPath(outerPath, glowPaint)
            canvas.restore()
        }
    }


    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Every size change rebuilds the arc bounds and all paths for the new size.
        updateBounds()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Children always get the full view area, whatever they request.
        for (i in 0 until childCount)
            getChildAt(i).layout(0, 0, width, height)
        // clipBounds is taken from the first layout only; later size changes keep it.
        if (clipBounds == null) {
            clipBounds = Rect(0, 0, width, height)
        }
    }

    fun resetState() {
        // Puts the cutout back to its smallest size and stops onDraw from drawing the surround and
        // arcs; setRingColor then rebuilds the paths at that size.
        cutoutScale = 0.3f
        isAnimating = true
        setRingColor(Color.WHITE)
    }


    fun getCutoutRatio() : Float {
        // Example: a 1000x500 landscape view with a clipRect 400 pixels high gives 0.8; before the
        // first updateBounds there is no clipRect, and 0.9 is returned.
        val crop = clipRect
        return when {
            crop == null -> 0.9f
            width > height -> crop.height().toFloat() / height
            else -> crop.width().toFloat() / width
        }
    }

    fun releaseController() {
        // Does nothing when no activeSegment is set.
        activeSegment?.endAnimations()
    }


    /** The paint of the start arc (see updateStartPaint); it fades together with the glow. */
    val startPaint: Paint get() = arcPaint

    /** Sets the ring to the colour the ring-colour animation reached. */
    fun updateRingColor(color: Int) {
        setRingColor(color)
    }

    /** Turns the gradient hues by [degrees]; the pulse animation drives it. */
    fun rotateBy(degrees: Float) {
        rotateHue(degrees)
    }

    private fun setRingColor(color: Int) {
        // setColor resets each paint's alpha from the colour, so the arcs lose the 180 alpha set
        // by updateStartPaint and updateEndPaint; updateBounds then rebuilds the geometry.
        glowPaint.color = color
        bottomPaint.color = color
        arcPaint.color = color
        updateBounds()
    }

    /**
     * Shifts the origin to the clipRect's top-left corner, then scales so bounds fills the clipRect region.
     * For example, bounds 500 wide and clipRect 1000 wide give a scale of 2. With no clipRect, the
     * view's own size is the dividend.
     */
    private fun transformCanvas(canvas: Canvas, bounds: Rect, clipRect: Rect?) {
        if (clipRect != null)
            canvas.translate(clipRect.left.toFloat(), clipRect.top.toFloat())
        canvas.scale((clipRect?.width() ?: width).toFloat() / bounds.width(), (clipRect?.height() ?: height).toFloat() / bounds.height())
    }

    private fun updateBounds() {
        // Example: a 600x800 view with cutoutScale 0.3 gives w = 180 and bit = 18, so the lower
        // arc is built from (-9, 0, 309, 418) and the cutout from (9, 9, 291, 391); w comes from
        // view pixels while the rects stay in the 300x400 space.
        updateArcBounds()
        val w = if (width > height)
            (height * cutoutScale).toInt()
        else
            (width * cutoutScale).toInt()

        pathBuilder.buildPath(bounds, cutoutScale)
        val bit = (w * 0.1f).toInt()
        val bottomBounds = Rect(bounds.left - bit / 2, bounds.top, bounds.right + bit / 2, bounds.bottom + bit)
        bottomOffset.buildPath(bottomBounds, cutoutScale)
        val innerBounds = Rect(bounds.left + bit / 2, bounds.top + bit / 2, bounds.right - bit /2, bounds.bottom - bit / 2)

        innerShape.buildPath(innerBounds, cutoutScale)
        // innerPath is rebuilt from an empty path: the cutout oval is added twice, with each arc's
        // eat applied after one of the additions.
        innerPath.reset()
        innerPath.addPath(innerShape.ovalPath)
        pathBuilder.eat(innerPath)

        innerPath.addPath(innerShape.ovalPath)
        bottomOffset.eat(innerPath)

        // Path.reset keeps the fill type, so the even-odd setting survives the reset below.
        outerPath.fillType = Path.FillType.EVEN_ODD
        outerPath.reset()
        outerPath.addRect(RectF(clipBounds), Path.Direction.CW)
        outerPath.addPath(innerShape.glowPath)
    }

    /**
     * Owns the view's phased animators; the view keeps one controller in
     * activeAnimationController, and the active and reversed flags decide which animators each
     * phase starts.
     */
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
         * The view is captured first, since both builders pass owner to their actions.
         */
        init { this.owner = this@AnimatedOverlayView
            this.animatorSet = buildAnimatorSet()
            this.animator = createDelayedAnimator()
        }

        private fun createAngleAnimator(start: Int, end: Int): ValueAnimator {
            val animator = AnimatorFactory.createValueAnimator(start, end, IndexAction(owner))
            return animator
        }

        /**
         * The loop and pulse start together; the end listener starts the delayed animator and sets
         * active only the first time, so later ends of the set start nothing.
         */
        private fun buildAnimatorSet(): AnimatorSet {
            val loop = createLoopAnimator()
            val pulse = createPulseAnimator()

            return AnimatorSet().apply {
                play(loop).with(pulse)
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        if (!isActive(this@AnimationController)) {
                            getFadeOutAnimator(this@AnimationController).start()
                            setActive(this@AnimationController)
                        }
                    }
                })
                // This runs while the set is built, not when it starts, so the view is flagged
                // highlighted as soon as a controller exists.
                setHighlighted(owner, true)
            }
        }

        private fun startAnimatorSet2() {
            // A new sweep is built on each call and stored in fadeAnimator, which updateAnimation
            // later checks.
            fadeAnimator = createSweepAnimator()

            AnimatorSet().apply {
                // The delayed animator joins only while active is still false, that is, before the
                // set's end listener has started it.
                if (!active) {
                    play(animator).with(fadeAnimator)
                } else {
                    play(fadeAnimator)
                }

                start()
                // reversed marks a running phase 2, so the next other state ends it exactly once.
                reversed = true
            }
        }

        private fun updateAnimation() {
            // Nothing happens unless startAnimatorSet2 ran since the last call; fadeAnimator is
            // initialised only there.
            if (reversed) {
                reversed = false
                // A running sweep is cancelled; otherwise a fade is started in its place
                if (fadeAnimator.isRunning) {
                    fadeAnimator.cancel()
                } else {
                    // A completed sweep ended at 0.3, so the fade starts from that value.
                    currentAnimator = createFadeAnimator(0.3f)
                    currentAnimator?.start()
                }
            }
        }

        private fun createDelayedAnimator(): Animator {
            // The delayed animator applies AlphaAction and reports its end to
            // AnimationEndListener.
            return AnimatorFactory.buildAnimator(AlphaAction(owner)).apply {
                addListener(AnimationEndListener(owner))
            }
        }

                        /**
                         * Lets the sweep's listener build a fade on the given controller.
                         */
                        fun createAnimator(context: AnimationController, alpha: Float): ValueAnimator {
                return context.createFadeAnimator(alpha)
            }

                        /**
                         * Called when the loop animator ends.
                         */
                        fun endAnimation(context: AnimationController) {
                context.toggleAnimation()
            }

        private fun isActive(context: AnimationController): Boolean = context.active

        // The delayed fade of the start and glow paints, which runs only while the controller is not active yet.
        private fun getFadeOutAnimator(context: AnimationController): Animator = context.animator

        /**
         * Once this is set, the set's end listener and startAnimatorSet2 no longer start the
         * delayed animator.
         */
        private fun setActive(context: AnimationController) {
            context.active = true
        }

        /**
         * Runs from 0 to 255 over 2000 ms, and each value goes to ScaleAction.
         */
        private fun createPulseAnimator(): ValueAnimator = AnimatorFactory.createRepeatingAnimator(
            0f,
            255f,
            2000.toLong(),
            2,
            2,
            ScaleAction(owner)
        )

        private fun createSweepAnimator(): ValueAnimator {
            val valueHolder = FloatHolder()

            // Runs linearly from 0 to 0.3 over 2000 ms through ValueAction, which shares
            // valueHolder with the cancel handler below.
            val animator =
                AnimatorFactory.createAnimator(
                    0f,
                    0.3f,
                    2000,
                    ValueAction(owner, valueHolder)
                ).apply {
                    interpolator = LinearInterpolator()
                    addListener(object : AnimatorListenerAdapter() {

                        override fun onAnimationStart(animation: Animator) {
                            super.onAnimationStart(animation)
                            // A fade still running from an earlier phase is stopped, so it does
                            // not run alongside the new sweep.
                            currentAnimator?.cancel()
                        }

                        override fun onAnimationCancel(animation: Animator) {
                            // Fade out from the value the sweep reached when it was cancelled
                            currentAnimator =
                                createAnimator(
                                    this@AnimationController,
                                    valueHolder.value
                                )
                            currentAnimator?.start()
                        }
                    })
                }
            return animator
        }


        /**
         * Runs from startFrom down to 0 in 200 ms through LengthAction; for example, a sweep
         * cancelled at 0.12 fades from 0.12.
         */
        private fun createFadeAnimator(startFrom: Float): ValueAnimator =
            AnimatorFactory.createAnimator(
                startFrom,
                0f,
                200,
                LengthAction(owner)
            )


        private fun toggleAnimation() {
            // finished is set after the finish animator starts.
            createFinishAnimator().start()
            finished = true
        }

        /**
         * PHASE_2 starts the sweep; every other state ends it if one is running.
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
            // Starts the loop and pulse built in init.
            animatorSet.start()
        }

        fun endAnimations() {
            // If either shape has no centre, the set is ended, which runs its end listener if the
            // set has started; otherwise the ring colour is animated from its current value to the
            // success colour.
            if (!owner.pathBuilder.hasCenter() || !owner.helper.hasCenter()) {
                animatorSet.end()
            } else {
                createAngleAnimator(owner.ringPaint.color, owner.successColor).start()
            }
        }
    }

    /**
     * Runs one closing sequence at a time: the stored set blocks restarts until it is cleared.
     */
    inner class ProgressAnimator {

        private var animatorSet: AnimatorSet? = null

        private fun createColorAnimator(): ValueAnimator {
            // Runs for 200 ms between the two colours, and each step rebuilds the paths through
            // updateRingColor.
            return ValueAnimator.ofObject(ArgbEvaluator(), getSelectedIndex(this@AnimatedOverlayView), getSuccessColor(this@AnimatedOverlayView))
                .setDuration(200).apply {
                    addUpdateListener { handleColorUpdate(this@AnimatedOverlayView, it) }
                }
        }

        private fun createFadeAnimator(onEnd: () -> Unit, duration: Long): ValueAnimator {
            // Runs from 1 to 2 with acceleration over the given duration; ScaleKeyframeListener
            // applies each value, and StartAnimationListener receives onEnd.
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

            // With a 400 ms delay, 200 ms of colour and 600 ms of fade, the sequence ends about
            // 1200 ms after start.
            val set = createSequence(onAnimationEnd, 600, 400)
            animatorSet = set

            // Only this listener clears animatorSet, so without a runnable this object starts at
            // most one sequence.
            if (lastProgressAnimation != null) {
                set?.addListener(object : BaseAnimatorListener() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)

                        // The stored set is cleared before the runnable runs, so the runnable runs
                        // only after this animator has been released.
                        animatorSet = null

                        lastProgressAnimation.run()
                    }
                })
            }

            animatorSet?.start()
        }

        fun cancelAnimation() {
            // Android's cancel on a started animator also calls onAnimationEnd, so a runnable
            // given to startAnimation still runs and clears the stored set.
            animatorSet?.cancel()
        }

        private fun handleUpdate(view: AnimatedOverlayView, valueAnimator: ValueAnimator) {
            // Example: 0.5 sets the centre to (75, 100), the offset that keeps a half-size 300x400
            // area centred.
            val angle = valueAnimator.animatedValue as? Float
            if (angle != null) {
                // Offsets the scaled 300x400 area so that it stays centred
                this@AnimatedOverlayView.transform.setCenter(
                        (300f - angle * 300f) / 2f,
                        (400f - angle * 400f) / 2f
                )
                this@AnimatedOverlayView.transform.setAngle(angle)
                this@AnimatedOverlayView.invalidate()
            }
        }

        private fun handleColorUpdate(view: AnimatedOverlayView, valueAnimator: ValueAnimator) {
            // Values that are not Int are ignored.
            val color = valueAnimator.animatedValue as? Int
            if (color != null) {
                this@AnimatedOverlayView.updateRingColor(color)
            }
        }

        /**
         * Builds one AnimatorSet: the color animator runs first, then the fade and the this@AnimatedOverlayView's
         * fade-out run together for the same duration, all after startDelay.
         */
        private fun createSequence(action: Function0<Unit>, duration: Long, startDelay: Long): AnimatorSet {
            val colorAnimator = createColorAnimator()
            val fadeAnimator = createFadeAnimator(action, duration)
            val fadeOutAnimator = fadeOut(this@AnimatedOverlayView, duration)
            return AnimatorSet().apply {
                setStartDelay(startDelay)
                play(colorAnimator).before(fadeAnimator)
                play(fadeAnimator).with(fadeOutAnimator)
            }
        }
    }

    companion object {
        /**
         * Alpha is dropped; only red, green and blue reach the HSV array.
         */
        private fun colorToHsv(color: Int, hsv: FloatArray) {
            Color.RGBToHSV(Color.red(color), Color.green(color), Color.blue(color), hsv)
        }
    
        fun getPathBuilder(view: AnimatedOverlayView): FaceOvalPath {
            return view.pathBuilder
        }

        /**
         * The view keeps this object, and updateBounds later resets and refills whatever path
         * outerPath holds.
         */
        fun setPath(view: AnimatedOverlayView, path: Path) {
            view.outerPath = path
        }

        fun fadeOut(view: AnimatedOverlayView, duration: Long): ValueAnimator {
            return view.createFadeOutAnimator(duration)
        }

        /**
         * Called when an animateTo to full size ends.
         */
        fun stopAnimating(view: AnimatedOverlayView) {
            view.animating = false
        }

        fun setHighlighted(view: AnimatedOverlayView, highlighted: Boolean) {
            view.highlighted = highlighted
        }

        // Centres the source rect on the destination rect and scales it uniformly by the width ratio.
        private fun transformCanvas(canvas: Canvas, source: Rect?, destination: Rect?) {
            // Example: a 300x400 source and a 600x800 destination at (10, 20) give a scale of 2 on
            // both axes and a translation of (10, 20); the halves are taken in integer math before
            // scaling.
            val scale = destination!!.width().toFloat() / source!!.width()
            val scale2 = destination.height().toFloat() / source.height()
            canvas.translate(
                destination.width() / 2 - source.width() / 2 * scale + destination.left,
                destination.height() / 2 - source.height() / 2 * scale2 + destination.top
            )
            canvas.scale(scale, scale)
        }

        private fun stylePaint(paint: Paint, color: Int) {
            // Stroke style shared by the two arc paints: 6 px, round caps, anti-aliased.
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = 6F
            paint.strokeCap = Paint.Cap.ROUND
            paint.isAntiAlias = true
            paint.color = color
        }
    
        // Counters advanced on every call; an odd value at some checks makes the call throw.
        private var scratch = 0
        private var returnCache = 1
    
    }
}
