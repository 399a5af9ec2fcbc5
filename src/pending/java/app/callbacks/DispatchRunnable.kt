/*
 * Runs one of many unrelated deferred actions, chosen by the integer type code and applied to the
 * stored target. Each branch casts target to the class that code expects, so a mismatched (target,
 * type) pair fails with a ClassCastException when run. Several branches hand work on by building
 * further runnables (ObserverCallback, PostedRunnable, TaskRunnable2) with their own type codes.
 * Branch 7 coalesces Room invalidations into posted values, and branch 10 starts a
 * constraint-checked delegate worker and resolves its future as failed, retry or delegated.
 */
package app.callbacks

import android.view.View
import androidx.camera.core.f_2
import androidx.fragment.app.e0_2
import androidx.fragment.app.g
import androidx.room.InvalidationTracker
import androidx.work.CoroutineWorker
import androidx.work.impl.background.systemalarm.c_2
import androidx.work.impl.workers.ConstraintTrackingWorker
import app.settings.SettingsCache
import app.settings.SettingsManager
import app.work.data.WorkManagerImpl
import at.post.location.ui.LocationFragment
import checks.Preconditions
import com.jallelor.sdk.capture.int_
import com.yubico.yubikit.android.ui.YubiKeyPromptActivity
import constraints.ConstraintListeners
import constraints.WorkConstraintsTracker
import db.room.InvalidationNotifier
import db.room.RoomLiveData
import descriptors.Descriptor
import executors.DirectExecutor
import futures.AbstractFuture
import io.github.crow_misia.libyuv.Yuv
import logging.Logger
import streams.StreamUtils
import tasks.TaskHandler
import tasks.TaskQueue
import workers.WorkerResults
import java.io.InputStream
import java.nio.ByteBuffer

/**
 * Both fields are fixed at construction and public to Java callers; type picks the branch, and
 * target supplies the single object that branch acts on.
 */
class DispatchRunnable(@JvmField val target: Any?, @JvmField val type: Int) :
    Runnable {
    override fun run() {
        when (type) {
            0 -> {
                val session = target as DataController.Session.Callback
                // A cancelled callback does nothing; otherwise checkState requires the controller
                // to be in state 7 before any change.
                if (!session.cancelled) {
                    Preconditions.checkState(session.session.controller.state == 7, null)
                    // Exactly one of setConnected(true) or setDisconnected(true) is called, chosen
                    // by isReady() at the moment this runs.
                    if (session.session.isReady()) {
                        session.session.controller.setConnected(true)
                    } else {
                        session.session.controller.setDisconnected(true)
                    }
                }
            }

            1 -> {
                val sequencer = target as Sequencer
                // The sequencer is passed to its own process method as the argument.
                sequencer.process(sequencer)
            }

            2 -> {
                val imageCapture = target as f_2
                imageCapture.b()
            }

            3 -> {
                val context = target as TaskQueue.Entry
                // The handler receives the entry's value, not the entry.
                TaskHandler.handle(context.value)
            }

            4 -> {
                val block = target as Function0<*>
                block.invoke()
            }

            5 -> {
                val views = target as ArrayList<*>
                g.g
                e0_2.c(views, View.INVISIBLE)
            }

            6 -> {
                val invalidationNotifier = target as InvalidationNotifier
                // The payload is built when this runs, on whichever thread executes the runnable,
                // then handed to the listener.
                invalidationNotifier.listener.notify(invalidationNotifier.payload())
            }

            7 -> {
                val liveData = target as RoomLiveData<Any?>
                val r = RoomLiveData.ID
                // compareAndSet lets only the first run register the observer with the
                // invalidation tracker; every later run skips this.
                if (liveData.registered.compareAndSet(false, true)) {
                    val invalidationTracker = liveData.database.invalidationTracker
                    invalidationTracker.a(
                        InvalidationTracker.c_2(invalidationTracker, liveData.observer)
                    )
                }
                var computed: Boolean
                do {
                    computed = false
                    // The computing flag admits one thread at a time; a thread that loses this
                    // race leaves computed false and exits, relying on the holder's outer check.
                    if (liveData.computing.compareAndSet(false, true)) {
                        try {
                            var value: Any? = null
                            // Each pass clears invalid before computing, so invalidations arriving
                            // mid-compute trigger another pass, and several invalidations collapse
                            // into one postValue of the last result.
                            while (liveData.invalid.compareAndSet(
                                    true,
                                    false
                                )
                            ) {
                                try {
                                    value = liveData.computeFn.call()
                                    computed = true
                                } catch (throwable: Exception) {
                                    // Any failure of computeFn is rethrown wrapped; the finally
                                    // block still releases computing, so the failure cannot leave
                                    // it locked.
                                    throw RuntimeException(
                                        "Exception while computing database live data.",
                                        throwable
                                    )
                                }
                            }
                            if (computed) {
                                liveData.postValue(value)
                            }
                        } finally {
                            liveData.computing.set(false)
                        }
                    }
                } while (computed && liveData.invalid.get())
            }

            8 -> {
                val coroutineWorker = target as CoroutineWorker
                // cancel(null) is called on e only when the value held in f is a Cancellation; any
                // other value leaves e untouched.
                if (coroutineWorker.f.value is AbstractFuture.Cancellation) {
                    coroutineWorker.e.cancel(null)
                }
            }

            9 -> {
                val systemAlarmDispatcher = target as c_2
                c_2.c(systemAlarmDispatcher)
            }

            10 -> {
                val constraintTrackingWorker = target as ConstraintTrackingWorker
                // Nothing to do once the future has been cancelled
                if (constraintTrackingWorker.h.value is AbstractFuture.Cancellation) return

                val className =
                    constraintTrackingWorker.b.b.c("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME")
                val logger = Logger.get()
                // A missing or empty class name fails the future at once without creating a
                // delegate.
                if (className == null || className.isEmpty()) {
                    logger.error(WorkerResults.TAG, "No worker to delegate to.")
                    WorkerResults.setFailed(constraintTrackingWorker.h)
                } else {
                    constraintTrackingWorker.i = constraintTrackingWorker.b.e.b(
                        constraintTrackingWorker.a,
                        className,
                        constraintTrackingWorker.e
                    )
                    // A null result from the factory call is likewise treated as failure, logged
                    // at debug level.
                    if (constraintTrackingWorker.i == null) {
                        logger.debug(WorkerResults.TAG, "No worker to delegate to.")
                        WorkerResults.setFailed(constraintTrackingWorker.h)
                    } else {
                        val workManagerImpl = WorkManagerImpl.getInstance(
                            constraintTrackingWorker.a
                        )
                        // The work spec is looked up by the string form of b.a; when none is found
                        // the future is failed at the end of this branch.
                        val workSpec = workManagerImpl.database.workSpecDao()
                            .s(constraintTrackingWorker.b.a.toString())
                        if (workSpec != null) {
                            val workConstraintsTracker = WorkConstraintsTracker(workManagerImpl.trackers)
                            val future = ConstraintListeners.listen(
                                workConstraintsTracker,
                                workSpec,
                                workManagerImpl.taskExecutor.taskCoroutineDispatcher,
                                constraintTrackingWorker
                            )
                            // With a direct executor, the PostedRunnable wrapping the listen
                            // future runs on whichever thread completes h.
                            constraintTrackingWorker.h.addListener(PostedRunnable(future, 10), DirectExecutor())
                            // Constraints are checked once here; if any is unmet the delegate
                            // never starts and a retry is requested instead.
                            if (!workConstraintsTracker.areAllConstraintsMet(workSpec)) {
                                logger.debug(
                                    WorkerResults.TAG,
                                    "Constraints not met for delegate $className. Requesting retry."
                                )
                                WorkerResults.setRetry(constraintTrackingWorker.h)
                            } else {
                                logger.debug(WorkerResults.TAG, "Constraints met for delegate $className")
                                try {
                                    // The delegate's startWork future gets a TaskRunnable2 with
                                    // code 13, run on the executor b.c when that future completes.
                                    val innerResultF = constraintTrackingWorker.i!!.c()
                                    innerResultF.addListener(
                                        TaskRunnable2(constraintTrackingWorker, innerResultF, 13),
                                        constraintTrackingWorker.b.c
                                    )
                                } catch (t: Throwable) {
                                    logger.exception(
                                        WorkerResults.TAG,
                                        "Delegated worker $className threw exception in startWork.",
                                        t
                                    )
                                    // Holding the f lock while reading g fixes the outcome: g set
                                    // means retry, otherwise the future is failed.
                                    synchronized(constraintTrackingWorker.f) {
                                        if (constraintTrackingWorker.g) {
                                            logger.debug(WorkerResults.TAG, "Constraints were unmet, Retrying.")
                                            WorkerResults.setRetry(constraintTrackingWorker.h)
                                        } else {
                                            WorkerResults.setFailed(constraintTrackingWorker.h)
                                        }
                                    }
                                }
                            }
                        } else {
                            WorkerResults.setFailed(constraintTrackingWorker.h)
                        }
                    }
                }
            }

            11 -> {
                val locationFragment = target as LocationFragment
                // Only acts while the fragment is still added, since the runnable may fire after
                // it is detached.
                if (locationFragment.isAdded) {
                    // When there is no selected place or it has no latLng, the elvis falls back to
                    // resetting the map position.
                    locationFragment.locationSearchViewModel.selectedPlace?.latLng?.let {
                        locationFragment.mapFragment.setPosition(
                            it
                        )
                    }
                        ?: locationFragment.mapFragment.resetPosition()
                }
            }

            12 -> {
                val inputStream = target as InputStream
                SettingsCache.cache
                // The stream is closed through StreamUtils rather than directly.
                StreamUtils.close(inputStream)
            }

            13 -> {
                val settingsManager = target as SettingsManager
                SettingsManager.executor
                settingsManager.flush()
            }

            14 -> {
                val descriptor = target as Descriptor
                // Does not notify directly: it posts an ObserverCallback with code 6 to the
                // descriptor's handler, so that work runs on the handler's thread.
                descriptor.handler.post(ObserverCallback(descriptor, 6))
            }

            16 -> {
                val session = target as int_
                int_.a(session)
            }

            17 -> {
                val promptActivity = target as YubiKeyPromptActivity
                // The activity finishes only when f is true; otherwise this run does nothing.
                if (promptActivity.f) {
                    promptActivity.finish()
                }
            }

            else -> {
                // Every type code not matched above lands here, so target must be a ByteBuffer
                // whose native memory Yuv frees.
                val buffer = target as ByteBuffer
                Yuv.freeNativeBuffer(buffer)
            }
        }
    }
}
