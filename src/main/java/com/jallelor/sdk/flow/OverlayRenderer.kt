package com.jallelor.sdk.flow

/** The collectors of the capture screen's prompt and state name the capture screen this way. */
typealias OverlayRenderer = BlurOverlayView
