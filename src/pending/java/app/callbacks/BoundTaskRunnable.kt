/*
 * Dispatches a single deferred callback chosen by an integer kind, casting the stored target and
 * parameter to the types that branch expects and invoking one operation on them. Both values are
 * fixed at construction, so whoever posts the runnable must pair each kind with matching types; a
 * mismatch surfaces as ClassCastException inside run(), on whichever thread executes it. Most
 * branches are one-shot forwards. The NFC and OTP branches instead block their thread in loops,
 * until a tag is lost or a close signal is dequeued.
 */
package app.callbacks

import android.hardware.camera2.CameraCaptureSession
import android.nfc.tech.IsoDep
import android.view.Surface
import android.view.View
import cameracapture.CaptureRequestHandle
import cameraeffects.SurfaceOutputHandle
import cameraimpl.CameraOperation
import cameraimpl.ManagedSurface
import capture.session.SessionCallbackForwarder
import com.jallelor.sdk.codec2.for_
import com.ixrerex.core.cdn.CDNCache
import connection.KeyOtpConnection
import core.CameraLog
import core.CameraSurfaceRequest
import core.ImageCaptureError
import core.LogSupport
import core.OutputEvent
import core.PreviewStage
import core.SurfaceResult
import ixrerex.core.v_2
import logging.Logger
import nfc.NfcKeyDevice
import otp.OtpConnectionManager
import results.Outcome
import results.ResultCallback
import util.ValueConsumer
import workcore.WorkToken
import workscheduling.WorkTimeoutTracker
import java.io.IOException
import java.util.concurrent.atomic.AtomicReference

/** Runs one of several posted callbacks on [target] with [parameter], selected by [kind]. */
class BoundTaskRunnable(
    val target: Any,
    val parameter: Any?,
    val kind: Int,
) : Runnable {

    /**
     * The unchecked cast covers kinds 3 and 6, whose generic consumer types are erased at runtime,
     * so a wrong element type fails only when the consumer uses the value.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Kinds 0 to 11 are matched explicitly; any other value, including negatives, falls
        // through to the final branch.
        when (kind) {
            0 -> (target as CameraOperation).complete(parameter as Logger)
            1 -> {
                val owner = target as SessionCallbackForwarder
                owner.delegate.onConfigureFailed(parameter as CameraCaptureSession)
            }

            2 -> (target as PreviewStage.SurfaceRequestHandler).handle(parameter as CameraSurfaceRequest)
            3 -> (target as ValueConsumer<SurfaceResult>).accept(
                SurfaceResult(4, parameter as Surface),
            )

            4 -> {
                val owner = target as CaptureRequestHandle
                val error = parameter as ImageCaptureError
                // Exactly one of the two callbacks must be registered. With only the captured
                // callback it receives the error object; with only the saved callback it gets
                // onCaptureFailed without the error; with both or neither the branch throws.
                val hasCapturedCallback = owner.capturedCallback() != null
                val hasSavedCallback = owner.savedCallback() != null
                if (hasCapturedCallback && !hasSavedCallback) {
                    owner.capturedCallback()!!.onError(error)
                } else if (hasSavedCallback && !hasCapturedCallback) {
                    owner.savedCallback()!!.onCaptureFailed()
                } else {
                    throw IllegalStateException("One and only one callback is allowed.")
                }
            }

            5 -> {
                val owner = target as ManagedSurface
                val stackTrace = parameter as String
                try {
                    // get() blocks until the termination future completes; on normal completion
                    // the shared used count is decremented and logged against the total count.
                    owner.terminationFuture.get()
                    owner.logCounts(
                        "Surface terminated",
                        ManagedSurface.usedCount.decrementAndGet(),
                        ManagedSurface.totalCount.get(),
                    )
                } catch (e: Exception) {
                    // Any failure of the future, including cancellation or interruption, is logged
                    // with the stack trace string passed as parameter. It is then rethrown as
                    // IllegalArgumentException carrying the surface's closed flag and use count,
                    // both read under its lock.
                    CameraLog.error(
                        "DeferrableSurface",
                        "Unexpected surface termination for $owner\nStack Trace:\n$stackTrace",
                    )
                    synchronized(owner.lock) {
                        throw IllegalArgumentException(
                            String.format(
                                "DeferrableSurface %s [closed: %b, use_count: %s] " +
                                        "terminated with unexpected exception.",
                                owner,
                                owner.closed,
                                owner.useCount,
                            ),
                            e,
                        )
                    }
                }
            }

            6 -> {
                val owner = target as SurfaceOutputHandle
                (parameter as AtomicReference<ValueConsumer<OutputEvent>>).get().accept(OutputEvent(owner))
            }

            7 -> (target as WorkTimeoutTracker).launcher.stopWork(parameter as WorkToken, 3)
            8 -> for_.b(target as for_.do__2, parameter as Exception)
            9 -> CDNCache.a(target as CDNCache, parameter as String)
            10 -> {
                val owner = target as NfcKeyDevice
                val onTagLost = parameter as Runnable
                try {
                    // The connection is polled every 250 ms, so tag loss is noticed up to about a
                    // quarter second late, and the executing thread stays blocked the whole time.
                    val iso = IsoDep.get(owner.tag)
                    iso.connect()
                    while (iso.isConnected) {
                        Thread.sleep(250)
                    }
                } catch (_: SecurityException) {
                } catch (_: InterruptedException) {
                } catch (_: IOException) {
                }
                // Security, interruption and I/O failures all end polling silently, so onTagLost
                // runs once whether the tag was removed or connecting failed.
                onTagLost.run()
            }

            11 -> {
                val owner = target as OtpConnectionManager.QueuedConnection
                // The response callback is used only when opening the connection throws
                // IOException; successful work is reported through each queued action instead.
                val responseCallback = parameter as ResultCallback
                try {
                    (owner.`this$0`.device.openConnection(KeyOtpConnection::class.java) as KeyOtpConnection?).use { connection ->
                        // Serve queued callbacks until the close signal arrives.
                        while (true) {
                            try {
                                val action = owner.queue.take()
                                // Identity comparison with the shared signal object stops the
                                // loop, and returning from use closes the connection.
                                if (action === OtpConnectionManager.CLOSE_SIGNAL) {
                                    OtpConnectionManager.LOGGER.debug("Closing CachedOtpConnection")
                                    return@use
                                }
                                // Every action gets the same open connection; an exception from
                                // one action is logged and the loop moves on to the next.
                                try {
                                    action.invoke(Outcome.success(connection))
                                } catch (e: Exception) {
                                    LogSupport.error(
                                        OtpConnectionManager.LOGGER,
                                        "OtpConnection callback threw an exception",
                                        e,
                                    )
                                }
                            } catch (e: InterruptedException) {
                                // Interruption during take() is printed and the loop keeps
                                // waiting, so only the close signal ends this branch.
                                e.printStackTrace()
                            }
                        }
                    }
                } catch (e: IOException) {
                    responseCallback.invoke(Outcome.failure(e))
                }
            }

            else -> v_2.b(target as v_2, parameter as View?)
        }
    }
}
