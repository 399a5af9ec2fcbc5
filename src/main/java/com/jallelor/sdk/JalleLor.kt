package com.jallelor.sdk

import android.graphics.Bitmap

/**
 * The SDK's public face: the result types a host receives through [JalleLorCallbackLauncher.Listener].
 */
object JalleLor {

    /** A session that ended with a capture: the last frame, if one was taken. */
    data class SuccessResult(val bitmap: Bitmap?)

    /** A session that ended without a capture: why, and the last frame, if one was taken. */
    data class FailureResult(val reason: Any?, val bitmap: Bitmap?)

    /** Who cancelled a session: the user or the app. */
    enum class Canceler { USER, APP }
}
