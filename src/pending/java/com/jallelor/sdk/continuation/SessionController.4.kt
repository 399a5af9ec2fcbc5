package com.jallelor.sdk.continuation

import com.jallelor.sdk.core.ResultHolder
import com.jallelor.sdk.core.exception.JalleLorException
import com.jallelor.sdk.crypto.KeyStoreException
import com.jallelor.sdk.crypto.KeyType
import com.jallelor.sdk.logging.IPLog
import com.jallelor.sdk.camera.outcome.Abortable
import com.jallelor.sdk.camera.outcome.EncodedFrame
import com.jallelor.sdk.camera.outcome.FrameStreams
import com.jallelor.sdk.camera.outcome.KeyHolder
import com.jallelor.sdk.camera.outcome.Message
import com.jallelor.sdk.camera.outcome.Resettable
import com.jallelor.sdk.camera.outcome.ResultListener
import com.jallelor.sdk.camera.outcome.SampleHistory
import com.jallelor.sdk.camera.outcome.VideoData
import com.jallelor.sdk.utils.BaseCoroutineScope
import com.jallelor.sdk.utils.Logger
import com.tinder.StateMachine

/**
 * Frames pass through signing, sample lookup and emission strictly in that order for each call.
 */
class SessionController internal constructor(
    private val host: FrameStreams,
    private val cipher: KeyHolder,
    private val timer: ResultListener,
    private val listener: Resettable,
    private val clock: SampleHistory,
    private val keyType: KeyType,
    private val fsm: StateMachine<State, Event, Command>,
) : BaseCoroutineScope(), Abortable {

    /**
     * Signs an encoded frame when signing is supported, attaches the sensor samples
     * for its timestamp and emits it as a video message.
     */
    private suspend fun onFrameEncoded(frame: EncodedFrame) {
        // Trace text is built here but not written anywhere.
        Logger.tag(this)
        "onFrameEncoded -> streamer 🛒 frame size=${frame.data.size}"
        // The signature stays null when the key type is unsupported or signing throws a
        // KeyStoreException; the frame is still sent, only unsigned.
        val signature = if (keyType != KeyType.UNSUPPORTED) {
            try {
                cipher.sign(frame.data)
            } catch (e: KeyStoreException) {
                e.printStackTrace()
                IPLog.e(Logger.tag(this), e.localizedMessage)
                null
            }
        } else null

        // Without an enrolment id from the current face-check session the frame is dropped
        // silently: nothing is emitted and no error event is raised. Signing has already run by
        // this point.
        val enrolmentId = host.observeFaceCheck().value?.getSession()?.getEnrolmentId() ?: return

        try {
            // Samples are looked up by the frame's own timestamp, so each frame carries the sensor
            // history for the moment it was captured.
            val samples = clock.getSamples(frame.timestamp)
            // Trace values are evaluated here but not written anywhere.
            samples.joinToString(",") { it.id }
            Logger.tag(this)
            frame.timestamp
            samples.firstOrNull()?.lastTimeStampMs
            samples.lastOrNull()?.lastTimeStampMs
            host.outgoingMessages().emit(
                Message.Video(
                    VideoData(
                        frame.data,
                        frame.timestamp,
                        samples,
                        host.observeMode().value?.cropRect,
                        signature,
                        enrolmentId,
                        if (frame.isSupplementary) ResultHolder.SUPPLEMENTARY else ResultHolder.AUTHENTICATION,
                        frame.isFinal
                    )
                )
            )
        } catch (e: JalleLorException) {
            // Only an JalleLorException from sample lookup or emitting becomes a session error;
            // other exceptions propagate to the caller.
            fsm.transition(Event.SessionError(e))
        }
    }

}
