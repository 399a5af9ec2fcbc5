/*
 * Emits an integer event through whatever observeIndex returns for the session's stream source; it
 * throws a NullPointerException when no stream source is held.
 */
package com.jallelor.sdk.effect

import com.jallelor.sdk.SessionHolder
import com.jallelor.sdk.camera.outcome.StreamSource

object EventDispatcher {
    @JvmStatic
    fun forwardEvent(event: Int) {
        val streamSource: StreamSource = SessionHolder.streamSource!!
        val observeIndex = streamSource.observeIndex()
        observeIndex.emit(event)
    }
}
