/*
 * Creates two MutableStateFlow streams of Frame2, each seeded from Frame2.DEFAULT.create(), plus
 * one ReadyFlag, OverlayRenderer and Ratio when the provider is built. The StreamComponent
 * getters, imported here as PipelineComponent, return these same instances on every call, so
 * callers share state through them.
 */
package com.jallelor.sdk.metrics

import com.jallelor.sdk.stats.Ratio
import com.jallelor.sdk.stats.ReadyFlag
import com.jallelor.sdk.stats.OverlayRenderer
import com.jallelor.sdk.components.StreamComponent as PipelineComponent
import com.jallelor.sdk.utils.Frame2
import kotlinx.coroutines.flow.MutableStateFlow

class FlowPipelineProvider : PipelineComponent {
    private val primaryFlow = MutableStateFlow(Frame2.DEFAULT.create())
    /**
     * This flow is separate from primaryFlow, so a value set on one stream does not reach the
     * other.
     */
    private val secondaryFlow = MutableStateFlow(Frame2.DEFAULT.create())
    private val pipeline = ReadyFlag()
    private val config = OverlayRenderer()
    private val callbacks = Ratio()

    override fun getFirstFrameStream(): MutableStateFlow<Frame2>
        {
            return primaryFlow
        }

    override fun getSecondFrameStream(): MutableStateFlow<Frame2>
        {
            return secondaryFlow
        }

    override fun getStreamReadyFlag(): ReadyFlag
        {
            return pipeline
        }

    override fun getStreamTimedFlag(): OverlayRenderer
        {
            return config
        }


    override fun getStreamRatio(): Ratio
        {
            return callbacks
        }
}
