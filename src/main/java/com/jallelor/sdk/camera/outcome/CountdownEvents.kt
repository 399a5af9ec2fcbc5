package com.jallelor.sdk.camera.outcome

/**
 * What the countdown of a capture sends to the screen: the guidance for the face, its milestones,
 * the state of the prompt and the screen flashes that light the face.
 */
class CountdownEvents private constructor() {

    /** The guidance for the face on a frame; the screen shows the matching feedback. */
    enum class FrameData {
        NO_TARGET,
        TOO_FAR,
        TOO_CLOSE,
        TOO_BRIGHT,
        READY
    }

    /** Milestones of the countdown. */
    enum class CountdownEvent {
        COUNTDOWN_COMPLETE
    }

    /** What the prompt of the capture screen shows: an instruction and a line of information. */
    sealed class ScreenState {
        open val message: String get() = ""

        open val infoMessage: String? get() = null

        /** The face is in place: the countdown runs with [secondsLeft] seconds to go. */
        data class Valid(val secondsLeft: Int, val progress: Float) : ScreenState()

        /** No face yet: nothing to instruct. */
        object None : ScreenState()

        /** The face is not in place: the prompt says what to change. */
        data class Invalid(override val message: String, override val infoMessage: String?) : ScreenState()

        /** The face is at the edge of the oval: the prompt says what to change. */
        data class Edge(override val message: String, override val infoMessage: String?) : ScreenState()

        /** The countdown is over; the prompt stays as it is. */
        object Done : ScreenState()
    }

    /** One screen flash: the renderer level [brightness], held [duration] ms, then [step]. */
    data class BrightnessEvent(val brightness: Int, val duration: Long, val step: Int)
}
