package com.jallelor.sdk.continuation

import android.content.Context
import com.jallelor.sdk.events.SessionEvent
import com.jallelor.sdk.state.ActiveState
import com.jallelor.sdk.camera.outcome.Abortable
import com.jallelor.sdk.camera.outcome.FrameStreams
import com.jallelor.sdk.utils.BaseCoroutineScope
import kotlinx.coroutines.launch

internal class FlowOwner(
    private val context: Context,
    private val miscConfig: FrameStreams,
) : BaseCoroutineScope(), Abortable {

    private var pendingState: ActiveState? = null

    private var pendingValue: Any? = null

    // A loaded session is published on both streams; any other event is ignored here.
    private fun handleEvent(event: Event) {
        if (event is Event.Loaded) {
            launch {
                // Started as a child coroutine so the emits below need not wait for it; it is
                // cancelled along with its parent.
                launch { collectNestedData(event) }
                // The session is emitted before its event, and each emit may suspend, so the event
                // always follows.
                miscConfig.sessionFlow.emit(event.session)
                miscConfig.eventFlow.emit(SessionEvent(event.session.payload))
            }
        }
    }
}
