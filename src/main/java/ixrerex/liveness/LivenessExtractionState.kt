package ixrerex.liveness

/** The hints of the liveness check that the analytics count the time of. */
enum class LivenessExtractionState { CENTER_FACE, FACE_TOO_CLOSE, MOVE_FACE_CLOSER, LEVEL_EYES_AND_DEVICE, HOLD_STILL }
