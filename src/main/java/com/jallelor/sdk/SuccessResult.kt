package com.jallelor.sdk

import android.graphics.Bitmap

/** A session that ended with a capture: the last frame, if one was taken. */
data class SuccessResult(val bitmap: Bitmap?)
