package com.jallelor.sdk.flow

import android.content.pm.ActivityInfo
import android.os.Bundle

// The capture screen held in one orientation each; CameraLauncher starts the one that matches the
// session's orientation.

/** The capture screen held in portrait. */
class PortraitActivity : BlurOverlayView() {
    override fun onCreate(savedInstanceState: Bundle?) {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        super.onCreate(savedInstanceState)
    }
}

/** The capture screen held in landscape. */
class LandscapeActivity : BlurOverlayView() {
    override fun onCreate(savedInstanceState: Bundle?) {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        super.onCreate(savedInstanceState)
    }
}

/** The capture screen held in portrait, upside down. */
class ReversePortraitActivity : BlurOverlayView() {
    override fun onCreate(savedInstanceState: Bundle?) {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
        super.onCreate(savedInstanceState)
    }
}

/** The capture screen held in landscape, turned the other way. */
class ReverseLandscapeActivity : BlurOverlayView() {
    override fun onCreate(savedInstanceState: Bundle?) {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
        super.onCreate(savedInstanceState)
    }
}
