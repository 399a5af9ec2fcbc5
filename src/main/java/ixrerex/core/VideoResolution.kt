package ixrerex.core

/** The video resolution that the camera is asked for. */
enum class VideoResolution { FHD }
