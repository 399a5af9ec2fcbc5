/*
 * Runs one deferred action, chosen by kind, when run() is called. target and arg are cast to the
 * types that kind expects, so a mismatched pair fails with ClassCastException only at run time,
 * not at construction. The cases share no state. Each one reads or changes only the two objects it
 * was given, such as camera callbacks, surfaces, capture lists and a lazily resolved set.
 */
package app.callbacks

import android.graphics.Matrix
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.util.Log
import android.view.Surface
import android.view.View
import android.webkit.WebView

import androidx.fragment.app.SpecialEffectsController

import com.jallelor.sdk.NativeBridge
import com.jallelor.sdk.bridge.int_
import com.ixrerex.commons.camera.Camera1Manager

import camera.TaskEntry
import cameractl.PreviewHolder
import cameractl.PreviewRequest
import capture.PendingCapture
import capture.PictureManager
import compat.CaptureHelper
import compat.CaptureTask
import compat.DeviceCompat
import compat.SessionCompat
import components.DeferredSet
import futures.FutureBridge
import inject.ValueSource
import results.ResultHolder

/** Runs one of several posted tasks on [target] with [arg]; [kind] picks the task. */
class PairRunnable(val target: Any?, val arg: Any?, val kind: Int) : Runnable {


    override fun run() {
        when (kind) {
            0 -> {
                val controls = target as CameraControls
                val entry = arg as TaskEntry
                val callbackSet = controls.callbackSet
                // The entry is removed from both callbacks and executors so the two collections
                // stay in step.
                callbackSet.callbacks.remove(entry)
                callbackSet.executors.remove(entry)
            }
            1 -> {
                val coordinator = target as CameraCoordinator

                val useCaseId = arg as String

                coordinator.debugLog("Use case $useCaseId INACTIVE", null)
                // The use case is marked inactive before updateSession runs, so the session update
                // sees the new state.
                coordinator.attachState.setInactive(useCaseId)
                coordinator.updateSession()
            }
            2 -> {
                val surface = target as Surface
                val surfaceTexture = arg as SurfaceTexture
                // Both objects are released, the Surface first and then the SurfaceTexture passed
                // with it.
                surface.release()
                surfaceTexture.release()
            }
            3 -> {
                val holder = target as SessionCompat.CaptureSessionHolder
                val cameraCaptureSession = arg as CameraCaptureSession
                CaptureHelper.dispatch(holder.callback, cameraCaptureSession)
            }
            4 -> {
                val holder = target as DeviceCompat.DeviceHolder
                val cameraDevice = arg as CameraDevice
                holder.callback.onDisconnected(cameraDevice)
            }
            5 -> {
                val holder = target as ResultHolder
                val handle = arg as FutureBridge.Handle<Any?>
                holder.bind(handle)
            }
            7 -> {
                val manager = target as PictureManager
                val capture = arg as PendingCapture
                manager.requests.remove(capture)
            }
            9 -> {
                val controller = target as SpecialEffectsController
                val operation: SpecialEffectsController.Operation = arg as SpecialEffectsController.a_2
                // The action runs only while controller.b still holds the operation, so an
                // operation dropped before this task runs is skipped.
                if (controller.b.contains(operation)) {
                    val state = operation.a
                    val view: View = operation.c.mView
                    state.a(view)
                }
            }
            10 -> {
                val set = target as DeferredSet
                val source = arg as ValueSource
                // value starts as the source itself, so the unresolved branch stores the source
                // unchanged.
                var value: Any? = source
                synchronized(set) {
                    // before the set is resolved it keeps the sources, afterwards their values
                    val entries: MutableSet<Any?>
                    // The null check, any source.get() call and the add all run under one lock on
                    // set, so no other block synchronized on set can switch it between the two
                    // collections partway through.
                    if (set.values == null) {
                        entries = set.providers as MutableSet<Any?>
                    } else {
                        entries = set.values as MutableSet<Any?>
                        value = source.get()
                    }
                    entries.add(value)
                }
            }
            11 -> {
                val web = target as WebView
                val bridgeInt = arg as int_
                NativeBridge.a(web, bridgeInt)
            }
            12 -> {
                val holder = target as PreviewHolder
                val previewRequest = arg as PreviewRequest
                // When holder.open is false the request is logged and dropped, not kept for later.
                if (!holder.open) {
                    Log.d("c", "Camera is closed, not requesting preview")
                } else {
                    // Otherwise the request is wrapped in a CaptureTask and queued on
                    // holder.thread, so it runs there rather than on the caller's thread.
                    holder.thread.enqueue(CaptureTask(holder, previewRequest, 14))
                }
            }
            else -> {
                // Every kind without its own branch lands here, including 6 and 8, and must carry
                // a Camera1Manager and a Matrix.
                val camera1 = target as Camera1Manager
                val matrix = arg as Matrix

                Camera1Manager.a(camera1, matrix)
            }
        }
    }
}
