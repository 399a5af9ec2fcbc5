/*
 * Routes each Message collected from a flow to the capture session's socket client or to session
 * callbacks, one branch per message type. As a FlowCollector, it receives each value through emit
 * when a flow is collected into it. A null message stops the session. A video frame first triggers
 * a static method found at runtime by reflection and only then is sent, with JalleLorException
 * from the send reported to the session as an error result.
 */
package com.jallelor.sdk.capture

import android.os.SystemClock
import android.view.Gravity
import android.view.View
import com.jallelor.sdk.core.CodecFormat
import com.jallelor.sdk.core.ReflectionCache
import com.jallelor.sdk.core.exception.JalleLorException
import com.jallelor.sdk.camera.outcome.Message
import com.jallelor.sdk.camera.outcome.SealedResult
import com.jallelor.sdk.utils.Base64Util
import com.jallelor.sdk.utils.fired
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class StreamerActionHandler(
    private val scope: CoroutineScope,
    private val session: CaptureSession2
) : FlowCollector<Message?> {

    override suspend fun emit(value: Message?) {
        scope.fired()

        "Streamer Action: $value"

        when (value) {

            is Message.Idle -> session.socketClient.start()

            is Message.ClientStart -> session.socketClient.handshake(value.clientStartPacket)

            is Message.SendLuxData -> session.socketClient.onCase(value.luxData)

            is Message.SendClaimAbort -> {
                // The session is told about the abort before the server message goes out, so
                // session-side abort handling has already run even if the send throws.
                session.onAbort(value.cause)
                // Inform server of the abort
                session.socketClient.sendHello(CaptureSession2.abortMessage(value.cause))
            }

            is Message.SendClaimCanceled -> {
                session.socketClient.sendHello(CaptureSession2.canceledMessage(value.canceler))
            }

            is Message.CameraSettings2 -> {
                session.socketClient.sendChunk(value.lensFacing, value.orientation)
            }

            is Message.VideoFrame -> {
                val videoData = value.videoData

                // The target class is resolved at runtime; the found method is cached under its key
                try {
                    val methodCache = ReflectionCache.methodCache
                    // A null entry under this fixed key means first use: the class is resolved,
                    // the method looked up, and the result stored so later frames skip the lookup.
                    var method: Any? = methodCache[795424930]
                    if (method == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        // The three resolveClass arguments come from platform calls at runtime.
                        // The result is cast to Class, and its public method named "if" that takes
                        // one CodecFormat is fetched.
                        method = (ReflectionCache.resolveClass(
                            32 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                            (Gravity.getAbsoluteGravity(0, 0) + 14712).toChar(),
                            158 - View.getDefaultSize(0, 0)
                        ) as Class<*>).getMethod("if", CodecFormat::class.java)
                        methodCache[795424930] = method
                    }
                    (method as Method).invoke(null, CodecFormat.AND5)
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions from the target in InvocationTargetException,
                    // so rethrowing the cause surfaces the original. Any failure here leaves emit
                    // before the frame is sent.
                    throw e.cause ?: e
                }

                try {
                    // When getAuxData returns null, an empty string is sent in place of the Base64
                    // text.
                    session.socketClient.sendVideoFrame(
                        videoData.frameData,
                        videoData.getTimestamp(),
                        videoData.segments,
                        videoData.cropRect,
                        videoData.getAuxData()?.let { auxData -> Base64Util.encode(auxData) }
                            ?: "",
                        videoData.getEncoderType(),
                        videoData.getFrameType(),
                        videoData.isFinal
                    )
                } catch (e: JalleLorException) {
                    // A failed frame send ends in an error result rather than propagating;
                    // exceptions other than JalleLorException still escape emit.
                    session.onResult(SealedResult.Error(e))
                }
            }

            is Message.SendTelemetry -> {
                session.socketClient.onMessage(value.telemetryData)
            }

            // A null message stops the session instead of sending anything.
            null -> session.stop()

        }

    }

}
