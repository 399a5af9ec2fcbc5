package com.jallelor.sdk.metrics

import android.util.Size
import com.jallelor.sdk.cameray.CameraApi
import com.jallelor.sdk.components.ComponentHub
import com.jallelor.sdk.components.DoComponent
import com.jallelor.sdk.components.ElseComponent
import com.jallelor.sdk.components.ForComponent
import com.jallelor.sdk.components.IfComponent
import com.jallelor.sdk.components.IntComponent
import com.jallelor.sdk.components.NewComponent
import com.jallelor.sdk.components.VoidStreamSource
import com.jallelor.sdk.stats.ValueHolder
import com.jallelor.sdk.utils.Frame2
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Implements ComponentHub by returning one provider per getter; every provider is created once
 * with the registry, so repeated calls always return the same instance.
 */
class HandlerRegistry : ComponentHub {

    private val doHandler = FlowAndHandlerProvider()
    private val intHandler = FlowPipelineProvider()
    private val ifHandler = SectionProvider()
    private val newHandler = CameraSourceComponent()
    private val caseHandler = CaseProvider()
    private val byteHandler = ByteProvider()
    private val forHandler = HolderProvider()

    private fun ensureIfHandler() = ifHandler

    private fun ensureDoHandler() = doHandler

    private fun ensureIntHandler() = intHandler

    private fun ensureByteHandler() = byteHandler

    private fun ensureForHandler() = forHandler

    private fun ensureNewHandler() = newHandler

    override fun getDoComponent(): DoComponent = ensureDoHandler()

    override fun getIfComponent(): IfComponent = ensureIfHandler()

    /**
     * The else component is served by byteHandler, not caseHandler; the names do not line up, so
     * check the mapping before swapping them.
     */
    override fun getElseComponent(): ElseComponent = ensureByteHandler()

    override fun getNewComponent(): NewComponent = ensureNewHandler()

    override fun getIntComponent(): IntComponent = ensureIntHandler()

    override fun getForComponent(): ForComponent = ensureForHandler()

    /**
     * The byte component is served by caseHandler, typed as a VoidStreamSource.
     */
    override fun getByteComponent(): VoidStreamSource = ensureCaseHandler()

    private fun ensureCaseHandler() = caseHandler

    class CameraSourceComponent : NewComponent {
        override val cameraSource = ValueHolder<CameraApi>()
        /**
         * The frame stream starts out holding Frame2.initialValue() rather than empty.
         */
        override val frameStream = MutableStateFlow(Frame2.initialValue())
        override val sizeListSource = ValueHolder<List<Size>>()
    }
}
