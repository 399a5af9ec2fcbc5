package com.jallelor.sdk.continuation

import com.jallelor.sdk.camera.outcome.Abortable
import com.jallelor.sdk.camera.outcome.Feedback
import com.jallelor.sdk.utils.BaseCoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.launch

internal class FlowOwner : BaseCoroutineScope(), Abortable {

    // Launches the emission of the ready feedback on this scope.
    private fun emitReadyFeedback(): Any {
        // launch returns at once, so the caller continues before the feedback is emitted, and emit
        // can suspend here without blocking the caller.
        val job = launch {
            getConfig().feedbackFlow().emit(Feedback.ReadyFeedback)
        }
        if (job === COROUTINE_SUSPENDED) {
            return job
        }
        return Unit
    }

    // Launches the emission of the no-op feedback on this scope.
    private fun emitNoOpFeedback(): Any {
        // Same fire-and-forget pattern as the ready feedback; ordering between two launched
        // emissions is not enforced here.
        val job = launch {
            getConfig().feedbackFlow().emit(Feedback.NoOpFeedback)
        }
        if (job === COROUTINE_SUSPENDED) {
            return job
        }
        return Unit
    }
}
