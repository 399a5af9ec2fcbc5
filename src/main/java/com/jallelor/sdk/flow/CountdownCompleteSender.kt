/*
 * Publishes a single countdown-completion event to the shared countdown event stream.
 */
package com.jallelor.sdk.flow

import com.jallelor.sdk.camera.outcome.CountdownEvents
import kotlinx.coroutines.CoroutineScope

internal class CountdownCompleteSender(private val hub: BlurOverlayView) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The emit may suspend until the event stream accepts the event.
        BlurOverlayView.countdownHub().events().emit(CountdownEvents.CountdownEvent.COUNTDOWN_COMPLETE)
    }
}
