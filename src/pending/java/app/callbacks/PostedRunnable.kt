/*
 * Runs one deferred action, chosen by kind, on a single target with no second argument; kind
 * decides both the cast and the call. The cases cover camera session state, surface teardown,
 * observer refresh, work cancellation and UI flags, and they share no state with each other.
 * Several cases read a flag when the task runs and act only if it is set, so a change made between
 * posting and running decides the outcome.
 */
package app.callbacks

import at.post.core.activity.CommonActivity
import at.post.home.ui.HomeScreenFragment

import com.jallelor.sdk.cameray.int_
import com.ixrerex.camerax.CameraXManager

import cameractl.FocusController
import concurrent.PendingResult
import databinding.HomeScreenBinding
import jobs.WorkJob
import room.TrackingData
import surfaces.SurfaceEdge
import surfaces.SurfaceNode
import surfaces.SurfaceRegistry
import textfield.ClearIconHelper

import java.util.LinkedHashSet

/** Runs one of several posted tasks on [target]; [kind] picks the task. */
class PostedRunnable(val target: Any?, val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val controls = target as CameraControls
                // The value returned by updateSessionConfig is discarded here; TaskRunnable3 kind
                // 0 is the path that uses it.
                controls.updateSessionConfig()

            }
            1 -> {
                val sessions = target as LinkedHashSet<SyncSession>
                // A LinkedHashSet iterates in insertion order, so listeners get onFinished in the
                // order their sessions were added.
                for (session in sessions) {
                    session.stateListener().onFinished(session)
                }
            }
            2-> {

                val watcher = target as CameraCoordinator.StateWatcher
                // The outer coordinator's state is read when this runs, not when it was posted.
                // close(false) is called only if the state equals 2 at that moment.
                if (watcher.`this$0`.state == 2) {
                    watcher.`this$0`.close(false)
                }
            }
            3-> {
                val future = target as PendingResult<*>
                future.cancel(true)
            }
            4-> {

                val edge = target as SurfaceEdge
                // finished is set before refresh() so the refresh already sees the edge as done.
                edge.finished = true
                edge.refresh()
            }
            5-> {
                val task = target as SurfaceNode.Task
                task.perform()
            }
            6-> {
                val nodes = (target as SurfaceRegistry).nodes
                // A null node map leaves nothing to close.
                if (nodes != null) {
                    for (node in nodes.values) {
                        (node as SurfaceNode).close()
                    }
                }
            }
            7-> {
                androidx.appcompat.widget.b0_2.p(target)
                throw NullPointerException()
            }
            8-> {
                val data = target as TrackingData<*>
                val hasActiveObservers = data.hasActiveObservers()
                // hasActiveObservers is read before the flag flips. compareAndSet lets only the
                // first caller since the last reset schedule a refresh. With no active observers
                // the flag is still set, but no refresh runs. The refresh goes to the transaction
                // executor while inTransaction is true, and to the query executor otherwise.
                if (data.invalid.compareAndSet(false, true) && hasActiveObservers) {
                    (if (data.inTransaction) data.database.transactionExecutor else data.database.queryExecutor)
                        .execute(data.refreshTask)
                }
            }
            9-> {
                androidx.work.impl.background.systemalarm.c_2.b(target as androidx.work.impl.background.systemalarm.c_2)
            }
            10-> {
                val job = target as WorkJob
                job.cancel(null)
            }

            11-> {
                val activity = target as CommonActivity
                if (activity.shouldFinish) {
                    activity.finish()
                }
            }
            12-> {
                val fragment = target as HomeScreenFragment
                // When scrollToTop is set, the list's v0 is called with 0 and the flag is then
                // cleared, so one request triggers this only once.
                if ((fragment.state() as HomeScreenFragment.State).scrollToTop) {
                    (fragment.binding() as HomeScreenBinding).list.v0(0)
                    (fragment.state() as HomeScreenFragment.State).scrollToTop = false
                }
            }
            13-> {
                val helper = target as ClearIconHelper
                helper.animateIcon(true)
            }

            14-> {
                int_.a(target as int_);
            }

            15-> {
                val constInt = target as com.jallelor.sdk.const_.int_;
                com.jallelor.sdk.const_.int_.a(constInt);

            }

            16-> {
                val gotoInt = target as com.jallelor.sdk.goto_.int_;
                com.jallelor.sdk.goto_.int_.c(gotoInt);
            }
            17-> {
                val focus = (target as FocusController.Callback).`this$0`

                // focusing is cleared on the outer controller before scheduleFocus is called, so
                // the next focus is scheduled from a non-focusing state.
                focus.focusing = false
                focus.scheduleFocus()
            }
            else-> {
                val manager = target as CameraXManager;
                CameraXManager.c(manager);
            }
        }
    }
}
