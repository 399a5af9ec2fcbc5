package com.jallelor.sdk.session

import com.jallelor.sdk.JalleLorState
import com.jallelor.sdk.capture.SessionStateFlows
import ir.b1_2

internal object ConnectingStateSupplier : () -> SessionStateFlows {

    override fun invoke(): SessionStateFlows = with(connectingState()) { this }

    /**
     * Each call builds a new SessionStateFlows seeded with JalleLorState.Connecting, so callers
     * never share one instance.
     */
    fun connectingState(): SessionStateFlows = SessionStateFlows(b1_2.a(JalleLorState.Connecting))

}
