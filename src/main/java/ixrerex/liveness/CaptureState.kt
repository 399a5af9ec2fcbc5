package ixrerex.liveness

/** Where the liveness capture stands: no face found yet, or a face is in the frame and its poses are captured. */
enum class CaptureState { NO_FACE, FACE_FOUND }
