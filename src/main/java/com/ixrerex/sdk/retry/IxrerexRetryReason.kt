package com.ixrerex.sdk.retry

import java.io.Serializable

/** Why a scan part asks the user to try again: a code and the message shown for it. */
class IxrerexRetryReason(val code: Int, val message: String) : Serializable
