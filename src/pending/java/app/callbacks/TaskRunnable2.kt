/*
 * Packs many unrelated deferred actions into one Runnable. kind picks a branch, and inside it
 * target and argument are cast to the types that branch expects, so a mismatched pair throws
 * ClassCastException only when the task runs. CallbackAdapter, for one, hands a kind-5 instance to
 * an executor, and kind 7 in turn queues a PipelineTask. No state is kept between runs, and each
 * branch works only on the objects it is given.
 */
package app.callbacks

import android.content.Context
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.graphics.drawable.Drawable
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice

import androidx.camera.core.d_2
import androidx.core.graphics.drawable.b_2
import androidx.work.impl.workers.ConstraintTrackingWorker

import at.post.app.R
import at.post.location.map.MapFragment
import at.post.location.viewmodel.LocationSearchViewModel
import at.post.location.ui.LocationFragment
import at.post.shipment.ui.ShipmentSearchFragment

import camera.AvailabilityCallbacks
import camera.DeviceStateCallbacks
import camera.session.StateCallbackAdapter
import capture.CaptureCallback
import capture.CapturePipeline
import capture.CaptureRequestTracker
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.messaging.FirebaseMessaging
import com.jallelor.sdk.cameray.int_
import com.lansano.otpublishers.headless.UI.TVUI.datautils.e_2
import com.lansano.otpublishers.headless.UI.TVUI.fragments.q_2
import components.DeferredProvider
import components.EmptyProvider
import concurrent.BaseFuture
import concurrent.SettableResultFuture
import executors.SerialExecutor
import futures.FutureAdapter
import inject.ValueProvider
import interop.CaptureRequestOptionsControl
import listenable.ResultFuture
import mapicons.MarkerIcons
import mapmodel.MapMarkerOptions
import network.HttpResponse
import observable.StateObservable
import processing.ImageProcessorController
import resources.ResourceLoader
import scanner.ScanEvent
import tasks.TaskCompletion
import threads.ThreadChecks
import workers.WorkerFutures
import workutils.WorkStarter

import java.util.Objects

import org.json.JSONObject

/** Runs one of several deferred actions; [kind] selects the action, [target] and [argument] are its operands. */
class TaskRunnable2(val target: Any, val argument: Any, val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val dataController = target as DataController
                val completer = argument as FutureAdapter.Completer
                val session = dataController.repeatingSession
                // With no repeating session the completer gets false at once; otherwise
                // attachState is asked, using the id derived from that session.
                val attached: Boolean? = if (session == null) {
                    false
                } else {
                    dataController.attachState.isAttached(DataController.sessionId(session))
                }
                completer.set(attached)
            }
            1 -> {
                val dataController = target as DataController
                val list = argument as List<*>
                try {
                    // The finally releases one use count of cameraControl on every run, whether
                    // tryAttach succeeds or throws.
                    dataController.tryAttach(list)
                } finally {
                    dataController.cameraControl.decrementUseCount()
                }
            }
            2 -> {
                // Kinds 2 to 4 unwrap an adapter and pass one event to its inner callback: session
                // closed, device closed, or camera available for the given id.
                val closedCallback = target as StateCallbackAdapter
                val session = argument as CameraCaptureSession
                closedCallback.callback.onClosed(session)
            }
            3 -> {
                val closedCallback = target as DeviceStateCallbacks.Adapter
                val device = argument as CameraDevice
                closedCallback.callback.onClosed(device)
            }
            4 -> {
                val closedCallback = target as AvailabilityCallbacks.Adapter
                val cameraID = argument as String
                closedCallback.callback.onCameraAvailable(cameraID)
            }
            5 -> {
                // This is the deferred half of CallbackAdapter's default onCaptureEvent branch,
                // now running on the controller's executor.
                val controller = target as CaptureRequestOptionsControl
                val task = argument as FutureAdapter.Completer
                controller.addOptions(task)
            }
            6 -> {
                val viewManager = target as StateObservable.ObserverWrapper
                val view = argument as StateObservable.Update
                viewManager.notifyUpdate(view)
            }
            7 -> {
                val poller = target as CaptureRequestTracker
                val image = argument as d_2
                val callback = poller.callback as CaptureCallback
                // Asserts the main thread, so the aborted flag is read and both finish calls are
                // made there.
                ThreadChecks.checkMainThread()
                // An aborted capture ignores late results
                if (!callback.aborted) {
                    // Capture and processing are marked finished before the image leaves the main
                    // thread; PipelineTask kind 3 then takes the image on the pipeline's own
                    // executor.
                    callback.finishCapture()
                    callback.finishProcessing()
                    val pipeline: CapturePipeline = callback.pipeline
                    pipeline.executor().execute(PipelineTask(pipeline, image, 3))
                }
            }
            8 -> {
                val imageProcessorController = target as ImageProcessorController
                val callback = argument as ImageProcessorController.Callback
                imageProcessorController.callbacks.add(callback)
            }
            11 -> {
                val command = target as Runnable
                val task = argument as SerialExecutor
                try {
                    // The finally calls scheduleNext even when command throws, so a failing
                    // command still lets the serial executor schedule its next task.
                    command.run()
                } finally {
                    task.scheduleNext()
                }
            }
            12 -> {
                val future = target as WorkStarter
                val completer = argument as SettableResultFuture<Any?>
                // If the starter's future already holds a Cancellation value, the completer is
                // cancelled with true and startWork is never called; otherwise the completer
                // follows the future that startWork returns.
                if (future.future.value is BaseFuture.Cancellation) {
                    completer.cancel(true)
                } else {
                    completer.setFuture(future.worker.startWork())
                }
            }
            13 -> {
                val target = target as ConstraintTrackingWorker
                val argument = argument as ResultFuture
                // target.g is read and target.h updated under one lock on target.f: when g is
                // true, h goes to WorkerFutures.setRetry and argument is dropped; otherwise h is
                // set to follow argument.
                synchronized(target.f) {
                    if (target.g) {
                        WorkerFutures.setRetry(target.h)
                    } else {
                        target.h.setFuture(argument)
                    }
                }
            }
            14 -> {
                val locationFragment = target as LocationFragment
                val latLng = argument as LatLng

                locationFragment.mapFragment
                // The previous marker, if any, is removed first, so each run replaces the pin held
                // in viewModel.marker instead of adding another.
                locationFragment.viewModel.marker?.remove()
                val model: LocationSearchViewModel = locationFragment.viewModel
                val fragment: MapFragment = locationFragment.mapFragment
                val context: Context = locationFragment.requireContext()
                val options = MapMarkerOptions()
                if (latLng == null) {
                    throw IllegalArgumentException("latlng cannot be null - a position is required.")
                }
                options.position = latLng
                options.anchorU = 0.5f
                options.anchorV = 1.0f
                options.zIndex = 3.0f
                // If the drawable or its bitmap is missing, the marker is still added, just
                // without a custom icon.
                val drawable: Drawable? = ResourceLoader.getDrawable(context, R.drawable.ic_pin_location)
                if (drawable != null) {
                    val bitmap: Bitmap? = b_2.a(drawable, 0, 0, 7)
                    if (bitmap != null) {
                        options.icon = MarkerIcons.fromBitmap(bitmap)
                    }
                }
                model.marker = fragment.map?.addMarker(options)
            }
            15 -> {
                val shipmentSearchFragment = target as ShipmentSearchFragment
                val event = argument as ScanEvent
                // A scan result that arrives after the fragment is detached is dropped; otherwise
                // its text becomes the query and a search runs.
                if (shipmentSearchFragment.isAdded) {
                    shipmentSearchFragment.query = event.result.text
                    shipmentSearchFragment.search()
                }
            }
            16 -> {
                val lazyInitializationState = target as DeferredProvider
                val creationContext = argument as ValueProvider
                // provide may succeed only once: the delegate must still be the EmptyProvider
                // instance, and the store below replaces it, so a second call throws here.
                if (lazyInitializationState.delegate !== EmptyProvider.INSTANCE) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                val onDestroyTask: DeferredHandler?
                synchronized(lazyInitializationState) {
                    onDestroyTask = lazyInitializationState.handler
                    lazyInitializationState.handler = null
                    lazyInitializationState.delegate = creationContext
                }
                // Objects.requireNonNull throws NullPointerException when no handler was pending.
                Objects.requireNonNull(onDestroyTask)
            }
            18 -> {
                val firebaseMessaging = target as FirebaseMessaging
                val task = argument as TaskCompletion

                try {
                    // The task completes on both paths, either with the value of
                    // firebaseMessaging.a() or with the exception thrown.
                    task.setResult(firebaseMessaging.a())
                } catch (e: Exception) {
                    task.setException(e)
                }
            }
            19 -> {
                val camera1Controller = target as int_
                val st = argument as SurfaceTexture
                int_.b(camera1Controller, st)
            }
            else -> {
                val tCVendorListFragment = target as q_2
                val res = argument as HttpResponse

                try {
                    if (res.body != null) {
                        val responseBody = JSONObject(res.body as String)
                        val listFragment = tCVendorListFragment.a
                        val dataUtils = e_2.a()
                        val disclosures = listFragment.r(dataUtils, responseBody)
                        val detailFragment = tCVendorListFragment.a
                        detailFragment.x.a_5 = disclosures
                        // Y is set only after parsing and r both succeed, since any exception
                        // jumps to the catch before these assignments.
                        detailFragment.Y = 1
                    }
                } catch (e: Exception) {
                    // Any exception, such as invalid JSON or a body that is not a String, is
                    // caught and passed with the message to a_2.t, so parse failures do not escape
                    // run.
                    android.support.v4.media.a_2.t(
                        "Error while fetching IAB Vendor Disclosure details:  ", e,
                        "TV Vendor", 6
                    )
                }
            }
        }
    }
}
