package com.jallelor.sdk.flow

import android.app.Activity
import android.os.Bundle
import android.view.Choreographer
import android.view.Gravity
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.jallelor.sdk.blur.SurfaceListener
import com.jallelor.sdk.camera.outcome.CountdownEvents
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * The capture screen: the camera preview, a blurred still of the last frame over it, and the prompt
 * that tells the user what to do. The flow collectors of this package feed it from the session's
 * streams on the main thread.
 */
open class BlurOverlayView : Activity() {

    /** The blurred still shown over the preview while a frame is being processed. */
    lateinit var blurImageView: ImageView

    /** The GL renderer that draws the oval and the blur over the preview; set by the session. */
    lateinit var renderer: SurfaceListener

    private lateinit var previewView: PreviewTextureView

    private lateinit var promptTextView: TextView

    private lateinit var subtitleTextView: TextView

    // Whether the user may act (the face is in place) and whether the countdown runs.
    private var readyToInteract = false
    private var countdownActive = false
    private var countdownProgress = 0f

    // true once the session reports it is ready for the capture, false while it has nothing to show.
    private val readyFlow = MutableSharedFlow<Boolean>(replay = 1, extraBufferCapacity = 1)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = FrameLayout(this)
        previewView = PreviewTextureView(this)
        root.addView(
            previewView,
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER
            )
        )
        blurImageView = ImageView(this)
        blurImageView.scaleType = ImageView.ScaleType.CENTER_CROP
        blurImageView.visibility = View.INVISIBLE
        root.addView(blurImageView, match())
        promptTextView = TextView(this)
        promptTextView.gravity = Gravity.CENTER_HORIZONTAL
        subtitleTextView = TextView(this)
        subtitleTextView.gravity = Gravity.CENTER_HORIZONTAL
        val texts = LinearLayout(this)
        texts.orientation = LinearLayout.VERTICAL
        texts.addView(promptTextView)
        texts.addView(subtitleTextView)
        root.addView(
            texts,
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM
            )
        )
        setContentView(root)
    }

    /** The camera preview, at the head of the screen's views. */
    fun head(): PreviewTextureView = previewView

    /** Suspends until the display draws its next frame. */
    suspend fun awaitFrame(scope: CoroutineScope) {
        suspendCancellableCoroutine { continuation ->
            val callback = Choreographer.FrameCallback { continuation.resume(Unit) }
            Choreographer.getInstance().postFrameCallback(callback)
            continuation.invokeOnCancellation { Choreographer.getInstance().removeFrameCallback(callback) }
        }
    }

    /** Whether the session is ready for the capture; collectors emit into it. */
    fun resultFlow(): MutableSharedFlow<Boolean> = readyFlow

    /** The session has no feedback to show: it is not ready for the capture. */
    fun handleNoOp() {
        readyFlow.tryEmit(false)
    }

    /** Keeps the screen on while the capture runs. */
    fun setKeepScreenOn(keepOn: Boolean) {
        if (keepOn) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    fun setIsReadyToInteract(ready: Boolean) {
        readyToInteract = ready
    }

    fun setIsCountdownActive(active: Boolean) {
        countdownActive = active
        if (!active) countdownProgress = 0f
    }

    /** The face is in place: the countdown has [secondsLeft] seconds and [progress] (0..1) done. */
    fun onValid(secondsLeft: Int, progress: Float) {
        countdownProgress = progress.coerceIn(0f, 1f)
    }

    fun setInstructionText(text: String) {
        promptTextView.text = text
    }

    /** Sets the prompt to the text [block] builds. */
    fun setInstructionText(block: () -> String) {
        promptTextView.text = block()
    }

    fun setSubtitleText(text: String) {
        subtitleTextView.text = text
    }

    /** The countdown prompt: how many seconds remain. */
    fun durationAsRemaining(secondsLeft: Int): String = secondsLeft.coerceAtLeast(0).toString()

    private fun match() = FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
    )

    /** Carries the countdown milestones from the screen back to the session. */
    class CountdownHub {
        private val events = MutableSharedFlow<CountdownEvents.CountdownEvent>(extraBufferCapacity = 3)

        fun events(): MutableSharedFlow<CountdownEvents.CountdownEvent> = events
    }

    companion object {
        private val countdownHub = CountdownHub()

        /** The one hub shared by every capture screen. */
        fun countdownHub(): CountdownHub = countdownHub

        /** The session is ready: the blurred still gives way to the live preview. */
        fun handleReady(view: BlurOverlayView) {
            view.blurImageView.visibility = View.INVISIBLE
        }

        /** The prompt of [view]. */
        fun textViewOf(view: BlurOverlayView): TextView = view.promptTextView

        /** The camera preview of [view], or null before the screen has been created. */
        fun viewTargetOf(view: BlurOverlayView): TextureView? =
            if (view::previewView.isInitialized) view.previewView else null
    }
}
