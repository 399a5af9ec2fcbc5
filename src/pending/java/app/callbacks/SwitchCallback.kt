/*
 * A single callback object serves several unrelated interfaces and casts target to whatever each
 * call needs; where one interface has more than one use, kind picks the branch. attach feeds a
 * future handle, either by posting TaskRunnable3 kind 0 or by chaining an existing PendingResult
 * into it. apply starts a processing session, fills a shared holder, or groups cursor rows. The
 * other overrides each have one role.
 */
package app.callbacks

import android.content.Context
import android.database.Cursor
import android.hardware.camera2.CameraCharacteristics
import android.widget.AutoCompleteTextView

import androidx.appcompat.widget.SearchView
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityManagerCompat

import appcontext.ContextProvider
import arch.Mapper
import camera.ProcessorSurface
import cameracore.CameraExecutors
import cameracore.LensState
import cameracore.LogUtil
import colorspace.DoubleOp
import colorspace.TransferParams
import compat.CharacteristicsStore
import concurrent.PendingResult
import eventstore.LocalEventLog
import futurekit.FutureChains
import futures.FutureBridge
import guard.SyncGuard
import interop.CharacteristicsReader
import preconditions.Checks
import provider.HolderConfig
import textfield.DropdownHelper
import textinput.TextInputs
import uploader.WorkSeeder

import java.util.ArrayList
import java.util.HashSet

/**
 * One callback object for several interfaces; [kind] picks the behaviour
 * where an interface is served for more than one purpose.
 */
class SwitchCallback(val target: Any?, val kind: Int) : FutureBridge.Starter<Any?>, CharacteristicsReader,
    Mapper<Any?, Any?>, DoubleOp, SyncGuard.Block<Any?>, LocalEventLog.Transform<Any?, Any?>,
    AccessibilityManagerCompat.TouchExplorationStateChangeListener,
    SearchView.l_2 {

    override fun onTouchExplorationStateChanged(enabled: Boolean) {
        val helper = target as DropdownHelper
        val textView: AutoCompleteTextView? = helper.autoComplete
        // This acts only when the text view exists and is not editable. With touch exploration on,
        // IMPORTANT_FOR_ACCESSIBILITY_NO is passed for the end icon; with it off, YES is passed.
        if (textView != null && !TextInputs.isEditable(textView)) {
            ViewCompat.w0(
                helper.endIcon,
                if (enabled)
                    ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO
                else
                    ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES
            )
        }
    }

    override fun attach(handle: FutureBridge.Handle<Any?>): Any? {
        // Each branch returns a descriptive string, not a result; the value reaches the caller
        // only through handle.
        when (kind) {
            0-> {

                val controls = target as CameraControls
                // handle goes to TaskRunnable3 kind 0 on the controls' executor. That task calls
                // updateSessionConfig and propagates a SessionUpdateWaiter-based future into
                // handle.
                controls.executor.execute(TaskRunnable3(controls, handle, 0))
                return "updateSessionConfigAsync"
            }
            else-> {

                val future = target as PendingResult<Any?>
                // future is chained into handle on the direct executor, with false as the first
                // argument; the returned label calls this non-cancellation-propagating.
                FutureChains.propagateWith(false, future, handle, CameraExecutors.direct())
                return "nonCancellationPropagating[${future}]"
            }
        }
    }

    override fun apply(o: Any?): Any? {
        when (kind) {
            2-> {

                val processing = target as ProcessingSession
                val handle = processing.session
                // Checks.verify is given state == 2 here and, for each configured surface, whether
                // it is a ProcessorSurface; only those surfaces are collected for the
                // RequestForwarder.
                Checks.verify(
                    processing.state == 2,
                    android.support.v4.media.a_2.q("Invalid state state:")
                        .append(androidx.appcompat.widget.b0_2.y(processing.state)).toString()
                )
                val surfaces = processing.processorConfig.surfaces()
                val processorSurfaces = ArrayList<ProcessorSurface>()
                for (surface in surfaces) {
                    Checks.verify(surface is ProcessorSurface, "Surface must be SessionProcessorSurface")
                    processorSurfaces.add(surface as ProcessorSurface)
                }
                processing.requestForwarder = RequestForwarder(handle, processorSurfaces)
                LogUtil.debug(
                    "ProcessingCaptureSession",
                    android.support.v4.media.a_2.q("== onCaptureSessinStarted (id = ").append(processing.id).append(")")
                        .toString()
                )
                processing.processor.onStarted()
                processing.state = 3
                // The state is 3 and the forwarder exists before queued work is replayed: the
                // pending config first, then the pending requests. pendingRequests is cleared
                // after issuing so they are not sent twice.
                val config = processing.pendingConfig
                if (config != null) {
                    processing.applyConfig(config)
                }
                if (processing.pendingRequests != null) {
                    processing.issueRequests(processing.pendingRequests)
                    processing.pendingRequests = null
                }
                return null
            }
            4-> {

                val context = target as Context
                val lensState = o as LensState
                // HolderConfig.shared is one instance. Each call overwrites its lensState and
                // appContext and returns that same object, so every earlier holder of it sees the
                // new values.
                val holder = HolderConfig.shared
                holder.lensState = lensState
                holder.appContext = ContextProvider.appContext(context)
                return holder
            }
            else-> {

                // groups the cursor's key/value rows by their id column
                val groups = target as MutableMap<Long, MutableSet<Any?>?>
                val cursor = o as Cursor
                // Column 0 is the id, and columns 1 and 2 form each Entry. Rows with the same id
                // share one set: rows (7,a,b) and (7,c,d) give groups[7] = {Entry(a,b),
                // Entry(c,d)}. An empty cursor leaves groups unchanged.
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(0)
                    val entries = groups[id] ?: HashSet<Any?>().also { groups[id] = it }
                    entries.add(LocalEventLog.Entry(cursor.getString(1), cursor.getString(2)))
                }
                return null
            }
        }
    }

    override fun a() {
        val fragment = target as com.lansano.otpublishers.headless.UI.fragment.e0_2
        val viewModel = fragment.y()
        viewModel.c = ""
        viewModel.c()
    }

    override fun compute(x: Double): Double {
        val params = target as TransferParams
        val scale = params.scale
        val offset = params.offset
        val slope = params.slope
        val threshold = params.threshold
        val gamma = params.gamma
        // Below threshold*slope the result is linear, x/slope; at or above it, the result is
        // (x^(1/gamma) - offset)/scale. Example with slope 2, threshold 0.1, gamma 2, offset 0 and
        // scale 1: x = 0.04 is under 0.2 and gives 0.02; x = 0.25 gives sqrt(0.25) = 0.5.
        return if (x >= threshold * slope) (Math.pow(x, 1.0 / gamma) - offset) / scale else x / slope
    }

    override fun read(key: CameraCharacteristics.Key<*>?): Any? {
        val store = target as CharacteristicsStore
        return store.get(key)
    }

    override fun execute(): Any? {
        val seeder = target as WorkSeeder
        for (context in seeder.store.activeContexts()) {
            seeder.scheduler.schedule(context, 1)
        }
        return null
    }
}
