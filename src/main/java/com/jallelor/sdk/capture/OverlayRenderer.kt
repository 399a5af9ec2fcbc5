package com.jallelor.sdk.capture

/** The encoder and face-detector reports name the debug view's holder this way. */
typealias OverlayRenderer = DebugLogger
