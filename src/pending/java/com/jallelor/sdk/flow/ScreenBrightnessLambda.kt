/*
 * Applies each countdown screen state to the owning overlay view when run as a suspend block in a
 * coroutine scope: hiding the renderer, showing a step, resetting, or setting window brightness.
 * States not matched are ignored, and the scope argument is unused.
 */
package com.jallelor.sdk.flow

import android.app.Activity
import com.jallelor.sdk.camera.outcome.CountdownEvents
import com.jallelor.sdk.utils.ScreenUtils
import kotlinx.coroutines.CoroutineScope

private class ScreenBrightnessLambda(
    private val state: CountdownEvents.ScreenState,
    private val owner: BlurOverlayView,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (state) {
            is CountdownEvents.ScreenState.Hidden -> {
                owner.getRenderer().hide()
            }
            is CountdownEvents.ScreenState.Showing -> {
                owner.showStep(BlurOverlayView.LivenessStep.GPA_SUPPLEMENTARY_FRAME)
            }
            is CountdownEvents.ScreenState.Reset -> {
                owner.resetOverlay()
            }
            is CountdownEvents.ScreenState.Brightness -> {
                // The window is reached through the owner itself, which must be an Activity for
                // this assignment to compile.
                val activity: Activity = owner
                val window = activity.window
                val brightness = state.value
                // A null brightness leaves the window untouched; otherwise the value goes through
                // Double before being passed to ScreenUtils as a Float.
                if (brightness != null) {
                    ScreenUtils.setBrightness(window, brightness.toDouble().toFloat())
                }
            }
            else -> {}
        }
    }
}
