/*
 * Keeps one MutableStateFlow of Frame2 per instance and returns it from getStream, so all callers
 * share one mutable value.
 */
package com.jallelor.sdk.metrics

import com.jallelor.sdk.components.FrameStreamSource
import com.jallelor.sdk.utils.Frame2
import kotlinx.coroutines.flow.MutableStateFlow

class StreamProvider : FrameStreamSource {
    private val dataFlow = MutableStateFlow(Frame2.DEFAULT.create())

    override fun getStream(): MutableStateFlow<Frame2>
        {
            return dataFlow
        }
}
