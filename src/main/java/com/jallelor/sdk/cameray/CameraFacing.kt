package com.jallelor.sdk.cameray

/** Where a camera faces. */
enum class CameraFacing { FRONT, BACK, EXTERNAL }
