package com.jallelor.sdk.capture

/** The liveness collectors name the face capture controller this way. */
typealias CaptureController = FaceCaptureController
