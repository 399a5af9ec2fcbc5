/*
 * Satisfies ReadinessComponent, imported here as FrameFlowComponent, by creating one
 * MutableStateFlow of Frame2 and one ReadyFlag per instance and returning those same objects from
 * its getters.
 */
package com.jallelor.sdk.metrics

import com.jallelor.sdk.stats.ReadyFlag
import com.jallelor.sdk.components.ReadinessComponent as FrameFlowComponent
import com.jallelor.sdk.utils.Frame2
import kotlinx.coroutines.flow.MutableStateFlow

class FlowAndHandlerProvider : FrameFlowComponent {
    private val flowValue = MutableStateFlow(Frame2.DEFAULT.create())
    private val handler = ReadyFlag()

    override fun getReadinessStream(): MutableStateFlow<Frame2>
        = flowValue

    override fun getReadyFlag(): ReadyFlag
        {
            return handler
        }
}
