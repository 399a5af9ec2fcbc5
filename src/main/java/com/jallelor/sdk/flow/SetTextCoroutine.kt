package com.jallelor.sdk.flow

import kotlinx.coroutines.CoroutineScope

// Sets the given text on the presenter's text view; meant to run on the main dispatcher.
internal class SetTextCoroutine(
    private val presenter: BlurOverlayView,
    private val text: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Touches a view, so the caller must invoke this on the main thread; the scope argument is
        // ignored.
        BlurOverlayView.textViewOf(presenter).text = text
    }
}
