package com.jallelor.sdk.metrics

import com.jallelor.sdk.stats.Ratio
import com.jallelor.sdk.stats.ReadyFlag
import com.jallelor.sdk.stats.OverlayRenderer
import com.jallelor.sdk.components.PipelineComponent
import com.jallelor.sdk.utils.Frame2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.MutableStateFlow

class FlowPipelineProvider : PipelineComponent {
    /**
     * Both streams start from their own default frame and are never shared with each other.
     */
    private val primaryFlow = MutableStateFlow(Frame2.DEFAULT.create())
    private val secondaryFlow = MutableStateFlow(Frame2.DEFAULT.create())
    /**
     * Each getter below returns the same object on every read, so state set through one caller is
     * visible to all others.
     */
    private val pipeline = ReadyFlag()
    private val config = OverlayRenderer()
    private val callbacks = Ratio()

    override val primaryStream: MutableStateFlow<Frame2>
        get() {
            return primaryFlow
        }

    override val secondaryStream: MutableStateFlow<Frame2>
        get() {
            return secondaryFlow
        }

    override val readyFlag: ReadyFlag
        get() {
            return pipeline
        }

    override val timedFlag: OverlayRenderer
        get() {
            return config
        }


    override val ratio: Ratio
        get() {
            return callbacks
        }
}
