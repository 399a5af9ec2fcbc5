package com.ixrerex.sdk.retry

import java.util.Locale

/** The retry codes of the digital identity's outcomes. */
object IxrerexRetryReasonDigitalIdentity {
    const val USER_CANCELLATION = 2
    const val UNKNOWN = 500
    const val EXPIRED = 501
    const val THIRD_PARTY_VERIFICATION_ERROR = 502
    const val SERVICE_ERROR = 503

    /** The code of an outcome as the back end names it, case ignored; an outcome it does not know is UNKNOWN. */
    fun fromString(outcome: String): Int = when (outcome.uppercase(Locale.ROOT)) {
        "USER_CANCELLATION" -> USER_CANCELLATION
        "EXPIRED" -> EXPIRED
        "THIRD_PARTY_VERIFICATION_ERROR" -> THIRD_PARTY_VERIFICATION_ERROR
        "SERVICE_ERROR" -> SERVICE_ERROR
        else -> UNKNOWN
    }
}
