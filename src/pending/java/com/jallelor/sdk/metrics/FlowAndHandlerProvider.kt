package com.jallelor.sdk.metrics

import com.jallelor.sdk.stats.ReadyFlag
import com.jallelor.sdk.components.FrameFlowComponent
import com.jallelor.sdk.utils.Frame2
import ir.b1_2
import ir.m0_2

class FlowAndHandlerProvider : FrameFlowComponent {
    /**
     * Starts with a default frame; readers always see a value.
     */
    private val flowValue = b1_2.a(Frame2.DEFAULT.create())
    private val handler = ReadyFlag()

    override val frameStream: m0_2<Frame2>
        get() = flowValue

    /**
     * One ReadyFlag per instance, returned unchanged on every read.
     */
    override val readyFlag: ReadyFlag
        get() {
            return handler
        }
}
