package com.jallelor.sdk.core.exception

import android.content.Context

/** The options a session was started with cannot be used together or on this device. */
class InvalidOptionsException(context: Context, message: String) : JalleLorException("invalid_options", message)
