package com.ixrerex.core.error

import com.ixrerex.core.enums.ErrorCase
import com.ixrerex.sdk.error.IxrerexError

/** An error of the engine: its case and where it happened (a domain and a code within it). */
class Error(val errorCase: ErrorCase, val domain: Int, val code: Int) {

    /** The code the host sees, e.g. "PROCESS_CANT_BE_COMPLETED:1.0". */
    val errorCode: String
        get() = "${errorCase.name}:$domain.$code"

    fun toIxrerexError(retryPossible: Boolean = true): IxrerexError =
        IxrerexError(errorCode, "The process can't be completed (${errorCase.name})", retryPossible)
}
