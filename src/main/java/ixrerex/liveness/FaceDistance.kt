package ixrerex.liveness

/** How far the face is from the camera for the liveness check. */
enum class FaceDistance { NEAR, FAR }
