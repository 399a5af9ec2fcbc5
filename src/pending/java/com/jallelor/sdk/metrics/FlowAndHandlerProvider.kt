package com.jallelor.sdk.metrics

import com.jallelor.sdk.stats.ReadyFlag
import com.jallelor.sdk.components.FrameFlowComponent
import com.jallelor.sdk.utils.Frame2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.MutableStateFlow

class FlowAndHandlerProvider : FrameFlowComponent {
    /**
     * Starts with a default frame; readers always see a value.
     */
    private val flowValue = MutableStateFlow(Frame2.DEFAULT.create())
    private val handler = ReadyFlag()

    override val frameStream: MutableStateFlow<Frame2>
        get() = flowValue

    /**
     * One ReadyFlag per instance, returned unchanged on every read.
     */
    override val readyFlag: ReadyFlag
        get() {
            return handler
        }
}
