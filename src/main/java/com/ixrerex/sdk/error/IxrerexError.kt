package com.ixrerex.sdk.error

import java.io.Serializable

/** An error that stops the session; with isRetryPossible the user may try the failed step again. */
class IxrerexError(val code: String, val message: String, val isRetryPossible: Boolean) : Serializable
