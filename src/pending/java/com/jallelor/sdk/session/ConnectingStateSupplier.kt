package com.jallelor.sdk.session

import com.jallelor.sdk.JalleLorState
import com.jallelor.sdk.capture.SessionStateFlows
import kotlinx.coroutines.flow.MutableStateFlow

internal object ConnectingStateSupplier : () -> SessionStateFlows {

    override fun invoke(): SessionStateFlows = with(connectingState()) { this }

    /**
     * Each call builds a new SessionStateFlows seeded with JalleLorState.Connecting, so callers
     * never share one instance.
     */
    fun connectingState(): SessionStateFlows = SessionStateFlows(MutableStateFlow(JalleLorState.Connecting))

}
