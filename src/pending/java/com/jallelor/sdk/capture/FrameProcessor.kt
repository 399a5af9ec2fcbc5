/*
 * Relays per-frame face data from a frame source to a CaptureController owner and its coroutine
 * scope. Tracker building is synchronous and delegates to the owner's tracker factory. The region,
 * face-area and start-point callbacks each launch a coroutine on the owner and return at once. The
 * owner's face tracker state decides which region event is emitted.
 */
package com.jallelor.sdk.capture

import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.RectF
import com.jallelor.sdk.cameray.FrameSource
import com.jallelor.sdk.camera.outcome.FaceTracker
import com.jallelor.sdk.animation.AnimationState
import com.jallelor.sdk.core.frame.FrameListener
import com.jallelor.sdk.face.model.FaceFeature
import com.jallelor.sdk.session.Session
import kotlinx.coroutines.launch

class FrameProcessor(
    private val owner: CaptureController,
    private val session: Session
) : FrameListener {
    override fun buildTracker(
        frame: FrameSource,
        frameBitmap: Bitmap,
        cachedItem: FaceFeature?,
        faceRect: RectF,
        previousOutcome: AnimationState,
        faceCenterX: Int,
        faceTopY: Int,
        faceWidth: Int
    ): AnimationState {
        val trackerFactory = owner.trackerFactory
        // The flag is true when the tracker is ready or the session config is enabled, and
        // config() must be non-null here, or !! throws.
        val isDetectingOrCapturing = owner.faceTracker.isReady() || session.config()!!.isEnabled()
        return trackerFactory.createTracker(
            frame, frameBitmap, cachedItem, faceRect, previousOutcome,
            faceCenterX, faceTopY, faceWidth,
            isDetectingOrCapturing, session.config()!!.frameCount()
        )
    }

    override fun onRegions(firstRegionRect: Rect?, secondRegionRect: Rect?, fourthRegionRect: Rect?, thiirdRegionRect: Rect?) {
        owner.launch {
            owner.eventFlow.emit(
                if (owner.faceTracker.isCapturing()) {
                    FaceTracker.FrameResult.CaptureState(firstRegionRect, secondRegionRect, fourthRegionRect, thiirdRegionRect)
                } else {
                    FaceTracker.FrameResult.IdleState
                }
            )
        }
    }

    override fun onFaceArea(faceFeature: Rect, faceArea: RectF) {
        owner.launch {
            OverlayEmitter(owner, faceFeature, faceArea)
        }
    }

    override fun onStartPoint(startX: Double, startY: Double) {
        startPointProcessing(startX, startY)
    }

    /**
     * Emission runs asynchronously, so onStartPoint returns before the offset is emitted.
     */
    private fun startPointProcessing(startX: Double, startY: Double) {
        owner.launch {
            OffsetEmitter(owner, startX, startY).emit()
        }
    }
}
