/*
 * Executes one of many deferred callbacks picked by an integer kind, casting the single stored
 * target to that branch's type and invoking its work. Branches range from camera session teardown
 * and lifecycle event dispatch to UI updates, preference writes and service registration. Some
 * branches read and change shared state under the owner's lock or semaphore. Branch 14 posts a
 * further FragmentTask, chaining a second delayed step. A target whose type does not match its
 * kind throws ClassCastException when run() executes.
 */
package app.callbacks

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.RemoteException
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.b0_2
import androidx.compose.ui.platform.AndroidComposeView
import androidx.core.widget.ContentLoadingProgressBar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import at.post.app.R
import at.post.shipment.ui.ShipmentSearchFragment
import at.post.user.authentication.AccountDeletionFragment
import cameraeffects.SurfaceProcessorNode
import cameraimpl.CameraOperation
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.firebase.messaging.FirebaseMessaging
import com.jallelor.sdk.flow.try_
import com.jallelor.sdk.effect.int_
import com.ixrerex.analytics.Analytics
import com.ixrerex.defaultui.view.ScanFragment
import com.ixrerex.defaultui.view.ScanFragment.AnimatedDrawableCallback
import com.yubico.yubikit.android.ui.OtpActivity
import core.CameraLog
import databinding.FragmentShipmentSearchBinding
import dispatch.FragmentTask
import extensions.refreshIfAdapterSet
import firebaseinstall.InstallationsController
import invalidation.InvalidationClient
import invalidation.InvalidationNotifier
import invalidation.InvalidationService
import messaging.NotificationDelegation
import messaging.PreferenceQueue
import navigation.consumeOnce
import navigation.getFragmentNavigationHelper
import app.shipment.ui.PickUpLocationFragment
import processing.ProcessingController
import state.FlagScope

/** Runs one of several posted callbacks on [target], selected by [kind]. */
class TaskRunnable(val target: Any, val kind: Int) : Runnable {

    override fun run() {
        // The explicit returns mostly just end run() early. The returns inside the with blocks of
        // kinds 14 and 20 are non-local, because with is inline, so they also leave run().
        when (kind) {
            0 -> {
                (target as CameraOperation).start()
                return
            }

            1 -> {
                val owner = target as ProcessingSession
                // The session id is logged before deInitSession is invoked.
                CameraLog.debug("ProcessingCaptureSession", "== deInitSession (id=" + owner.sessionId + ")")
                owner.sessionProcessor.deInitSession()
                return
            }

            2 -> {
                val owner = target as androidx.camera.core.c_2
                // Under owner.u, w is cleared first. If v holds a pending value, v is nulled
                // before f receives it, so the same pending value cannot be passed to f twice.
                synchronized(owner.u) {
                    owner.w = null
                    owner.v?.let { pending ->
                        owner.v = null
                        owner.f(pending)
                    }
                }
                return
            }

            3 -> {
                (target as androidx.camera.core.f_2).b()
                return
            }

            4 -> {
                (target as SurfaceProcessorNode).release()
                return
            }

            5 -> {
                val owner = target as AndroidComposeView
                owner.I0 = false // Clear the flag.
                // The !! throws NullPointerException if no event is stored. check then throws
                // IllegalStateException unless the masked action is 10, which is
                // MotionEvent.ACTION_HOVER_EXIT.
                val event = owner.C0!!
                check(event.actionMasked == 10) {
                    "The ACTION_HOVER_EXIT event was not cleared."
                }
                owner.M(event)
                return
            }

            6 -> {
                val owner = target as View
                val inputMethodManager =
                    owner.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Flags 0 passes neither SHOW_IMPLICIT nor SHOW_FORCED.
                inputMethodManager.showSoftInput(owner, 0)
                return
            }

            7 -> {
                val owner = target as ContentLoadingProgressBar
                System.currentTimeMillis()
                owner.visibility = View.VISIBLE
                return
            }

            8 -> {
                val owner = target as ProcessLifecycleOwner
                // Pause is dispatched only when b is zero, and that sets c. Stop follows only when
                // a is also zero and c is set, so stop is never dispatched unless a pause was
                // recorded in this or an earlier run.
                if (owner.b == 0) {
                    owner.c = true
                    owner.f.f(Lifecycle.Event.ON_PAUSE)
                }
                if (owner.a == 0 && owner.c) {
                    owner.f.f(Lifecycle.Event.ON_STOP)
                    owner.d = true
                }
                return
            }

            9 -> {
                val owner = target as InvalidationClient
                try {
                    val invalidationService: InvalidationService? = owner.service
                    // Registration happens only when a service is present; the returned id is
                    // stored before the observer is added. A RemoteException is logged, leaving
                    // clientId unchanged and the observer not added.
                    if (invalidationService != null) {
                        owner.clientId = invalidationService.registerCallback(owner.callback, owner.name)
                        owner.tracker.addObserver(owner.getObserver())
                    }
                } catch (e: RemoteException) {
                    Log.w("ROOM", "Cannot register multi-instance invalidation callback", e)
                }
                return
            }

            10 -> {
                b0_2.p(target)
                // This task has no receiver, so it always fails.
                throw NullPointerException()
            }

            11 -> (target as InvalidationNotifier).callback.notifyChanged()
            12 -> androidx.work.impl.background.systemalarm.c_2.c(
                target as androidx.work.impl.background.systemalarm.c_2,
            )
            13 -> {
                val owner = target as PickUpLocationFragment
                owner.setMapVisibility(
                    owner.accessibilityState.enabled.value ?: false,
                )
                return
            }

            14 ->
                with(target as ShipmentSearchFragment) {
                    // The clipboard paste runs whether or not a binding exists; everything after
                    // it needs a binding, and run() returns early without one.
                    pasteShipmentNumberFromClipboard()
                    if (!hasBinding()) return

                    getArgs()?.shipmentNumber?.let { itemNumber ->
                        this@with.searchText = itemNumber
                        (binding as FragmentShipmentSearchBinding).recyclerView.refreshIfAdapterSet()

                        // The search text and list refresh are applied every time a shipment
                        // number is present. The FragmentTask of kind 10 is posted 250 ms later
                        // only when consumeOnce returns true.
                        val shouldHandle = getFragmentNavigationHelper().consumeOnce(
                            "shipmentArgumentHandled", true, FlagScope.DEFAULT,
                        )
                        if (shouldHandle) {
                            (binding as FragmentShipmentSearchBinding).recyclerView
                                .postDelayed(FragmentTask(this, 10), 250L)
                        }
                    }
                }
            15 -> {
                val owner = target as AccountDeletionFragment
                owner.requireActivity().finish()
            }

            16 -> {
                val owner = target as ProcessingController
                // Without a listener the branch returns before touching the semaphore.
                val listener = owner.listener ?: return
                try {
                    // The listener receives the source's current value while a permit is held; an
                    // interrupted acquire skips the update silently.
                    owner.semaphore.acquire()
                    listener.onUpdate(owner.source.current())
                } catch (_: InterruptedException) {
                } finally {
                    owner.semaphore.release()
                }
            }

            17 -> {
                val owner = target as CarouselLayoutManager
                owner.C1()
            }

            18 -> (target as com.google.android.material.timepicker.c_2).t()
            19 -> {
                val owner = target as InstallationsController
                owner.refresh(false)
                return
            }

            20 ->
                with(target as FirebaseMessaging) {
                    // The delegation setting is applied only once per installation.
                    val context: Context = d.applicationContext ?: d
                    val prefs = context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE)
                    if (prefs.getBoolean("proxy_notification_initialized", false)) return

                    // Delegation defaults to true when package info, meta-data or the key is
                    // missing, or the package is not found; only an explicit false in meta-data
                    // disables it.
                    val shouldDelegate =
                        try {
                            val appContext = d.applicationContext
                            appContext.packageManager?.getApplicationInfo(
                                appContext.packageName, PackageManager.GET_META_DATA
                            )?.metaData?.let {
                                if (it.containsKey("firebase_messaging_notification_delegation_enabled")) {
                                    it.getBoolean("firebase_messaging_notification_delegation_enabled")
                                } else true
                            } ?: true
                        } catch (_: PackageManager.NameNotFoundException) {
                            true
                        }
                    // Below API 29 (Q) the computed flag is not passed on, and
                    // NotificationDelegation is not called.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        gh.o_2.e(null)
                    } else {
                        NotificationDelegation.setEnabled(d, shouldDelegate, gh.m_2())
                    }
                }

            21 -> {
                val owner = target as PreferenceQueue
                // The queue is serialized under the items lock, so concurrent changes cannot
                // interleave with the string being built. Each topic is followed by the separator:
                // topics a and b with separator "," give "a,b,", and an empty queue gives an empty
                // string. commit() writes synchronously on the running thread.
                synchronized(owner.items) {
                    owner.preferences
                        .edit()
                        .putString(
                            owner.queueKey,
                            buildString {
                                for (topic in owner.items) {
                                    append(topic)
                                    append(owner.separator)
                                }
                            },
                        )
                        .commit()
                }
                return
            }

            22 -> try_.n(target as try_)
            23 -> int_.b(target as int_)
            24 -> {
                val owner = target as com.journeyapps.barcodescanner.b_2
                // The SCAN intent with TIMEOUT set to true is stored as a RESULT_CANCELED result
                // before owner.a() is called.
                val intent = Intent("com.google.zxing.client.android.SCAN").apply { putExtra("TIMEOUT", true) }
                owner.a.setResult(Activity.RESULT_CANCELED, intent)
                owner.a()
                return
            }

            25 -> Analytics.a(target as Analytics)
            26 -> {
                val owner = target as ScanFragment
                AnimatedDrawableCallback.a(owner)
                return
            }

            else -> {
                // Every kind outside 0 to 26 lands here; which prompt string is shown depends on
                // the d flag.
                val owner = target as OtpActivity
                owner.i.setText(
                    if (owner.d) R.string.yubikit_prompt_plug_in_or_tap
                    else R.string.yubikit_prompt_plug_in,
                )
            }
        }
    }
}
