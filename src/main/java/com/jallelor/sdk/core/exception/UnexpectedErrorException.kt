package com.jallelor.sdk.core.exception

import android.content.Context

/** A failure that the SDK did not expect, with its cause or message. */
class UnexpectedErrorException : JalleLorException {
    constructor(context: Context, cause: Throwable) : super("unexpected_error", cause)
    constructor(context: Context, message: String) : super("unexpected_error", message)
}
