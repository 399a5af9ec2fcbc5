package com.jallelor.sdk.animation

/**
 * What the face overlay shows: guidance for the face (no face, too far, too close, too bright,
 * ready), the oval path that follows the tracker, and the phases of its animation.
 */
enum class AnimationState {
    NO_FACE,
    TOO_FAR,
    TOO_CLOSE,
    TOO_BRIGHT,
    READY,
    FACE_PATH,
    NO_FACE_PATH,
    END_FACE_PATH,
    TOO_CLOSE_FACE_PATH,
    TOO_FAR_FACE_PATH,
    PHASE_2
}
