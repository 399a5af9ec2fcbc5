/*
 * Hands out the SDK's component objects from one hub. One instance of each provider is built when
 * the registry is constructed, and each getter returns that same instance through a private
 * accessor. So every caller of a given getter shares that component's state. The nested camera
 * component keeps the camera source, the latest frame and the supported sizes together in one
 * object.
 */
package com.jallelor.sdk.metrics

import android.util.Size
import com.jallelor.sdk.cameray.CameraApi
import com.jallelor.sdk.components.ComponentHub
import com.jallelor.sdk.components.ReadinessComponent as DoComponent
import com.jallelor.sdk.components.CounterComponent as ElseComponent
import com.jallelor.sdk.components.CheckpointComponent as ForComponent
import com.jallelor.sdk.components.TimingComponent as IfComponent
import com.jallelor.sdk.components.StreamComponent as IntComponent
import com.jallelor.sdk.components.CameraComponent as NewComponent
import com.jallelor.sdk.components.FrameStreamSource as VoidStreamSource
import com.jallelor.sdk.stats.ValueHolder
import com.jallelor.sdk.utils.Frame2
import kotlinx.coroutines.flow.MutableStateFlow

class HandlerRegistry : ComponentHub {

    /**
     * Providers are created eagerly with the registry and never reassigned, so each lives exactly
     * as long as the registry does.
     */
    private val doHandler = FlowAndHandlerProvider()
    private val intHandler = FlowPipelineProvider()
    private val ifHandler = SectionProvider()
    private val newHandler = CameraSourceComponent()
    private val caseHandler = StreamProvider()
    private val byteHandler = ByteProvider()
    private val forHandler = HolderProvider()

    /**
     * The ensure accessors only return the existing field; nothing is created, replaced or checked
     * when they are called.
     */
    private fun ensureIfHandler() = ifHandler

    private fun ensureDoHandler() = doHandler

    private fun ensureIntHandler() = intHandler

    private fun ensureByteHandler() = byteHandler

    private fun ensureForHandler() = forHandler

    private fun ensureNewHandler() = newHandler

    override fun getReadinessComponent(): DoComponent = ensureDoHandler()

    override fun getTimingComponent(): IfComponent = ensureIfHandler()

    override fun getCounterComponent(): ElseComponent = ensureByteHandler()

    override fun getCameraComponent(): NewComponent = ensureNewHandler()

    override fun getStreamComponent(): IntComponent = ensureIntHandler()

    override fun getCheckpointComponent(): ForComponent = ensureForHandler()

    override fun getFrameStreamSource(): VoidStreamSource = ensureCaseHandler()

    private fun ensureCaseHandler() = caseHandler

    /**
     * The frame flow starts at Frame2.initialValue(), so collectors receive a value before any
     * camera frame is published.
     */
    class CameraSourceComponent : NewComponent {
        private val cameraSource = ValueHolder<CameraApi>()
        override fun getCameraSource() = cameraSource
        private val frameStream = MutableStateFlow(Frame2.initialValue())
        override fun getCameraFrameStream() = frameStream
        private val sizeListSource = ValueHolder<List<Size>>()
        override fun getSizeListSource() = sizeListSource
    }
}
