package com.jallelor.sdk.face.model

import android.graphics.RectF

/** A face found in a frame: its bounds relative to the frame (0..1) and in pixels. */
class FaceFeature(val bounds: RectF, val pixelBounds: RectF)
