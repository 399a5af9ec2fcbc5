package com.ixrerex.jallelor.scanpart

import com.jallelor.sdk.core.exception.JalleLorException

import ixrerex.jallelor.JallelorErrorCode

internal class JallelorError {
    companion object {
        fun fromJallelorException(exception: JalleLorException): JallelorErrorCode {
            // An exception without a reason always maps to GENERIC, whatever its class.
            val jallelorErrorCode = if (exception.reason != null) {
                // Matching uses the exception's runtime simple class name, so a subclass not
                // listed in JallelorErrorCode falls back to GENERIC.
                JallelorErrorCode.values().firstOrNull { it.exceptionName == exception::class.java.simpleName }
            } else {
                null
            }
            return jallelorErrorCode ?: JallelorErrorCode.GENERIC
        }
    }
}
