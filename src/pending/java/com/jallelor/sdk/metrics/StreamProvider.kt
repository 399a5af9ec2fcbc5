package com.jallelor.sdk.metrics

import com.jallelor.sdk.components.FrameStreamSource
import com.jallelor.sdk.utils.Frame2
import ir.b1_2
import ir.m0_2

class StreamProvider : FrameStreamSource {
    /**
     * Starts with a default frame, so readers of the stream get a value before any frame is
     * pushed.
     */
    private val dataFlow = b1_2.a(Frame2.DEFAULT.create())

    override val stream: m0_2<Frame2>
        get() {
            return dataFlow
        }
}
