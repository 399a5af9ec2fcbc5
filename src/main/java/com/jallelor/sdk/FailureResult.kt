package com.jallelor.sdk

import android.graphics.Bitmap

/** A session that ended without a capture: why, and the last frame, if one was taken. */
data class FailureResult(val reason: Any?, val bitmap: Bitmap?)
