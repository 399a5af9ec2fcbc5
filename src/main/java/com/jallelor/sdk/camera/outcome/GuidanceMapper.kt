/*
 * Translates camera frame results into animation states and back. Every FrameData value survives
 * the round trip unchanged; for example, NO_TARGET becomes NO_FACE and returns as NO_TARGET.
 */
package com.jallelor.sdk.camera.outcome

import com.jallelor.sdk.animation.AnimationState
import com.jallelor.sdk.camera.outcome.CountdownEvents.FrameData

/**
 * This when has no else branch, so any new FrameData value fails compilation here until it is
 * mapped.
 */
internal fun toFeedback(frameData: FrameData): AnimationState = when (frameData) {
    FrameData.NO_TARGET -> AnimationState.NO_FACE
    FrameData.TOO_FAR -> AnimationState.TOO_FAR
    FrameData.TOO_CLOSE -> AnimationState.TOO_CLOSE
    FrameData.TOO_BRIGHT -> AnimationState.TOO_BRIGHT
    FrameData.READY -> AnimationState.READY
}

// Any state without a matching frame result (e.g. NO_FACE) maps to NO_TARGET
internal fun toTarget(state: AnimationState): FrameData = when (state) {
    AnimationState.TOO_FAR -> FrameData.TOO_FAR
    AnimationState.TOO_CLOSE -> FrameData.TOO_CLOSE
    AnimationState.TOO_BRIGHT -> FrameData.TOO_BRIGHT
    AnimationState.READY -> FrameData.READY
    else -> FrameData.NO_TARGET
}
