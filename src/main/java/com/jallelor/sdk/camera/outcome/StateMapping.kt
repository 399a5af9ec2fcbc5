/*
 * Converts face tracker messages to animation path states and back, matching the five tracker
 * messages one to one; any other animation state maps to no target.
 */
package com.jallelor.sdk.camera.outcome

import com.jallelor.sdk.animation.AnimationState

/**
 * With no else branch, every Message value must be listed here for this expression to compile.
 */
internal fun FaceTracker.Message.toPathState(): AnimationState = when (this) {
    FaceTracker.Message.HAS_TARGET -> AnimationState.FACE_PATH
    FaceTracker.Message.NO_TARGET -> AnimationState.NO_FACE_PATH
    FaceTracker.Message.FINISHED -> AnimationState.END_FACE_PATH
    FaceTracker.Message.TOO_CLOSE -> AnimationState.TOO_CLOSE_FACE_PATH
    FaceTracker.Message.TOO_FAR -> AnimationState.TOO_FAR_FACE_PATH
}

/**
 * For each of the five messages, calling toPathState and then this returns the original message.
 */
internal fun AnimationState.toTrackingState(): FaceTracker.Message = when (this) {
    AnimationState.FACE_PATH -> FaceTracker.Message.HAS_TARGET
    AnimationState.NO_FACE_PATH -> FaceTracker.Message.NO_TARGET
    AnimationState.END_FACE_PATH -> FaceTracker.Message.FINISHED
    AnimationState.TOO_CLOSE_FACE_PATH -> FaceTracker.Message.TOO_CLOSE
    AnimationState.TOO_FAR_FACE_PATH -> FaceTracker.Message.TOO_FAR
    // Any other animation state counts as having no target
    else -> FaceTracker.Message.NO_TARGET
}
