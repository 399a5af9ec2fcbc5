package com.jallelor.sdk.metrics

import com.jallelor.sdk.stats.Ratio
import com.jallelor.sdk.stats.ReadyFlag
import com.jallelor.sdk.stats.TimedFlag
import com.jallelor.sdk.components.PipelineComponent
import com.jallelor.sdk.utils.Frame2
import ir.b1_2
import ir.m0_2

class FlowPipelineProvider : PipelineComponent {
    /**
     * Both streams start from their own default frame and are never shared with each other.
     */
    private val primaryFlow = b1_2.a(Frame2.DEFAULT.create())
    private val secondaryFlow = b1_2.a(Frame2.DEFAULT.create())
    /**
     * Each getter below returns the same object on every read, so state set through one caller is
     * visible to all others.
     */
    private val pipeline = ReadyFlag()
    private val config = TimedFlag()
    private val callbacks = Ratio()

    override val primaryStream: m0_2<Frame2>
        get() {
            return primaryFlow
        }

    override val secondaryStream: m0_2<Frame2>
        get() {
            return secondaryFlow
        }

    override val readyFlag: ReadyFlag
        get() {
            return pipeline
        }

    override val timedFlag: TimedFlag
        get() {
            return config
        }


    override val ratio: Ratio
        get() {
            return callbacks
        }
}
