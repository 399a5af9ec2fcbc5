package com.jallelor.sdk.cameray

/** The Android camera API a camera is driven through. */
enum class CameraApi { CAMERA1, CAMERA2 }
