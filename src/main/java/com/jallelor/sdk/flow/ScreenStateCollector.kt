/*
 * Applies each emitted countdown screen state to an OverlayRenderer on the main dispatcher, so the
 * view setters run there whatever dispatcher the flow emits on. Valid starts the countdown and
 * builds the instruction text from secondsLeft. None, Invalid and Edge stop the countdown and show
 * the state's message and info message. Done changes nothing.
 */
package com.jallelor.sdk.flow

import com.jallelor.sdk.camera.outcome.CountdownEvents.ScreenState
import com.jallelor.sdk.utils.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class ScreenStateCollector(
    private val scope: CoroutineScope,
    private val owner: OverlayRenderer,
) : FlowCollector<ScreenState> {
    override suspend fun emit(value: ScreenState) {
        Logger.tag(scope)
        withContext(Dispatchers.Main) {
            with(owner) {
                when (value) {
                    is ScreenState.Valid -> {
                        // Only this branch turns keep-screen-on and interaction on. None turns
                        // interaction off, while Invalid and Edge leave both flags as they were.
                        setKeepScreenOn(true)
                        setIsReadyToInteract(true)
                        setIsCountdownActive(true)
                        onValid(value.secondsLeft, value.progress)
                        setInstructionText(block = { durationAsRemaining(value.secondsLeft) })
                    }

                    ScreenState.None -> {
                        setIsReadyToInteract(false)
                        setIsCountdownActive(false)
                        setInstructionText(value.message)
                        // A null info message blanks the subtitle instead of leaving the previous
                        // text in place.
                        setSubtitleText(value.infoMessage ?: "")
                    }

                    is ScreenState.Invalid -> {
                        setIsCountdownActive(false)
                        setInstructionText(value.message)
                        setSubtitleText(value.infoMessage ?: "")
                    }

                    is ScreenState.Edge -> {
                        setIsCountdownActive(false)
                        setInstructionText(value.message)
                        setSubtitleText(value.infoMessage ?: "")
                    }

                    ScreenState.Done -> Unit
                }
            }
        }
    }
}
