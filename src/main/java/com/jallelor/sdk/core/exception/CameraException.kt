package com.jallelor.sdk.core.exception

import android.content.Context

/** The camera failed: it could not be opened, configured or read. */
class CameraException(context: Context, cause: Throwable) : JalleLorException("camera_error", cause)
