/*
 * Fans each surface callback out to the overlay components that it drives, and keeps no logic of
 * its own besides a few ordering guards. onFrameCaptured pushes the frame size, and sometimes the
 * viewport size, to every size-dependent component and creates a new frameData. setCount reads
 * frameData, so it needs onFrameCaptured to have run first. setStyle reads scale and offset values
 * from transformUniforms, which setViewport and setTextureSize may have changed earlier.
 */
package com.jallelor.sdk.blur

import android.graphics.Rect
import android.util.Size
import com.jallelor.sdk.opengl.Viewport
import com.jallelor.sdk.state.ScanState.ErrorType

/**
 * Forwards surface events to the individual overlay renderers.
 */
class BlurSurfaceListener: SurfaceListener {
    private var blurFilter = GaussianBlurFilter()

    private var transformUniforms = TransformUniforms()

    /** Created on each captured frame size change. */
    private lateinit var frameData: FrameData

    private var ringGeometry = RingGeometry()

    private var zoomController = ZoomController()

    private var hovalAnimator = HovalAnimator()
    private val ringStyle = RingStyle()
    private val blendAlphaUniforms = BlendAlphaUniforms()
    private val windowUniforms = WindowUniforms()
    private val arcRenderer = ArcRenderer()
    private val maskOverlay = MaskOverlay()

    override fun setAlpha(alpha: Int) {
        ringStyle.draw(alpha)
    }

    override fun setEnabled(isReanimating: Boolean) {
        hovalAnimator.setActive(isReanimating)
    }

    override fun setTimeout(progress: Int) {
        // Progress reaches the animator only while it reports active, so calls made before
        // setEnabled(true) are dropped; setRotation runs the same two steps without this check.
        if (hovalAnimator.isActive()) {
            hovalAnimator.updateProgress()
            hovalAnimator.applyProperties(progress)
        }
    }

    override fun onStart() {
        arcRenderer.stopRender()
    }

    override fun onStop() {
        arcRenderer.startRender()
    }

    override fun setOrientation(screenMode: Int) {
        blendAlphaUniforms.uploadBlendAlpha(screenMode)
    }

    override fun setRotation(interval: Int) {
        hovalAnimator.updateProgress()
        hovalAnimator.applyProperties(interval)
    }

    override fun setStyle(screenOrientation: Int) {
        // The mask position uses whatever scale X and offset Y transformUniforms holds at this
        // moment, so the viewport and texture updates should happen first.
        maskOverlay.updateImagePosition(transformUniforms.getScaleX(), transformUniforms.getOffsetY())
        maskOverlay.applyStyleAttributes(screenOrientation)
    }

    override fun setMode(minScore: Int) {
        maskOverlay.setMaskColor(minScore)
    }

    override fun mapPoints(src: FloatArray, dst: FloatArray) {
        ringStyle.setColors(src, dst)
    }

    override fun onFrameCaptured(width: Int, height: Int, viewport: Viewport, isFrontFacing: Boolean) {
        // Each call replaces the previous FrameData, so any resolution applied through setCount
        // before this call is lost.
        frameData = FrameData().also {
            it.setSize(width, height)
        }
        windowUniforms.setWindowSize(width, height)
        // The texture size changes only for front-facing frames, from the frame height and
        // viewport height; otherwise transformUniforms keeps its earlier texture size.
        if (isFrontFacing) {
            transformUniforms.setTextureSize(height, viewport.height)
        }
        zoomController.setZoomSize(width, height)
        ringGeometry.computeRadii(width, height)
        hovalAnimator.setSize(width, height)
        blurFilter.setBlurOffsets(width, height)
        // Unlike the calls above, the mask bounds receive both the frame size and the viewport
        // size.
        maskOverlay.computeMaskBounds(width, height, viewport.width, viewport.height)
    }

    override fun onTimestamp(time: Long) {
        arcRenderer.advance(time)
    }

    override fun setScale(scaleX: Float, scaleY: Float) {
        arcRenderer.setPosition(scaleX,scaleY)
    }

    override fun setLevel(quality: Int) {
        windowUniforms.uploadWindow(quality)
    }

    override fun setBrightness(quality: Float) {
        blurFilter.setInnerBlurFactor(quality)
    }

    override fun setSaturation(quality: Float) {
        blendAlphaUniforms.setBlendAlpha(quality)
    }

    override fun setContrast(quality: Float) {
        hovalAnimator.setScale(quality)
    }

    override fun setLimit(quality: Int) {
        // The factor is applied only while isBlurMode is true; onError is the only place in this
        // class that calls setBlurMode.
        if (blurFilter.isBlurMode()) {
            blurFilter.applyInnerBlurFactor(
                quality
            )
        }
    }

    override fun setDelay(delay: Int) {
        zoomController.applyZoom(delay)
    }

    override fun setQuality(quality: Int) {
        blurFilter.applyParameters(quality)
    }

    override fun onError(errorType: ErrorType) {
        blurFilter.setBlurMode(errorType)
    }

    override fun onPreviewSizeChanged(
        cropRect: Rect,
        rotatedSize: Size
    ) {
        // The viewport is updated before the entry animation starts.
        transformUniforms.setViewport(cropRect, rotatedSize)
        maskOverlay.playEntryAnimation()
    }

    override fun setPreset(id: Int) {
        arcRenderer.drawSegment(id)
    }

    override fun setCount(frameCount: Int) {
        // This call throws if no frame has been captured yet, because frameData is still
        // uninitialised.
        frameData.setResolution(frameCount)
    }

    override fun setStride(outerRadius: Int) {
        ringGeometry.drawRing(outerRadius)
    }

    override fun setIndex(id: Int) {
        transformUniforms.applyUniforms(id)
    }
}
