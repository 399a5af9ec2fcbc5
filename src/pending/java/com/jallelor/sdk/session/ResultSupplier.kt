/*
 * Hands out the session info currently held by the ExposureState singleton, read again on every
 * call, and it may be null.
 */
package com.jallelor.sdk.session

import com.jallelor.sdk.state.ExposureState
import com.jallelor.sdk.session2.SessionInfo

internal object ResultSupplier : () -> SessionInfo? {
    override operator fun invoke(): SessionInfo? = with(obtainResult()) { this }

    fun obtainResult(): SessionInfo? = ExposureState.getInstance().getSessionInfo()
}
