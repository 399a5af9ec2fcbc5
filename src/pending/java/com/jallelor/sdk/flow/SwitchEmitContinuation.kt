package com.jallelor.sdk.flow

import com.jallelor.sdk.camera.Status

// Publishes the loading status on the renderer's shared status flow.
internal class SwitchEmitContinuation(private val renderer: OverlayRenderer) {
    /**
     * The renderer field is unused here; the status is emitted on the static holder's flow and
     * suspends until collectors accept it.
     */
    suspend operator fun invoke() { OverlayRenderer.stateHolder().statusFlow().emit(Status.Loading) }
}
