/*
 * Implements several callback interfaces in one class, and each callback casts the two constructor
 * values to the types its own caller supplies; a mismatched value throws ClassCastException. The
 * callbacks do five separate jobs: launching the in-app review dialog once review details load,
 * fetching a vendor list when completion is reported false, storing a future's completer, reading
 * a record from a store, and binding a service for one result code.
 */
package app.callbacks2

import android.content.Context
import android.content.Intent

import at.post.shipment.ui.ShipmentDetailFragment

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Public.OTNetworkRequestCallback

import concurrent.FutureAdapter
import converters.ResponseConverterFactory
import handlers.TaskContinuations

import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReference

import logging.AppLogger
import messaging.ServiceBinder

import okhttp3.OkHttpClient

import records.RecordKey
import rest.RestClient
import review.ReviewClient
import review.ReviewDetails
import review.ReviewResultReceiver
import shared.Listeners
import storage.StoreAccess
import sync.SyncGuard
import tasks.CompletionListener
import tasks.PendingTask
import tasks.PendingTaskSource
import tasks.PendingTasks
import tasks.TaskContinuation

/**
 * One callback object shared by several callers; each method reads [first] and [second]
 * as the values its own caller passed in.
 */
public class CallbackAdapter(public val first: Any?, public val second: Any?) :
    FutureAdapter.Resolver, CompletionListener, SyncGuard.Work, TaskContinuation, OTNetworkRequestCallback {

    // Starts the in-app review flow once the review details were loaded.
    public override fun onComplete(task: PendingTask) {
        val reviewManager = first as ReviewClient
        val fragment = second as ShipmentDetailFragment
        if (task.succeeded()) {
            val reviewDetails = task.result() as ReviewDetails
            val activity = fragment.requireActivity()
            val flow: PendingTask
            // When canSkip holds, no dialog is shown and an already-completed task stands in for
            // the flow, so the listener added below still runs.
            if (reviewDetails.canSkip()) {
                flow = PendingTasks.completed(null)
            } else {
                val intent = Intent(activity, PlayCoreDialogWrapperActivity::class.java)
                intent.putExtra("confirmation_intent", reviewDetails.confirmationIntent())
                intent.putExtra("window_flags", activity.window.decorView.windowSystemUiVisibility)
                // The source goes into the result receiver carried by the intent; flow is this
                // source's task, so its listener fires only once the source is completed.
                val source = PendingTaskSource<Any?>()
                intent.putExtra("result_receiver", ReviewResultReceiver(reviewManager.handler, source))
                activity.startActivity(intent)
                flow = source.task
            }
            flow.addListener(Listeners.reviewFlowListener)
        } else {
            AppLogger.error("inAppReview Error : " + task.failure(), null)
        }
    }

    public override fun onCompletion(completed: Boolean) {
        val helper = first as com.lansano.otpublishers.headless.Internal.Helper.c_2
        val endpoint = second as String
        // Only a false flag triggers the network fetch; true returns without doing anything.
        if (!completed) {
            OTLogger.a("GoogleVendorHelper", 3, "Google Vendor list Api called ")
            val builder = RestClient.Builder()
            builder.baseUrl("https://geolocation.1trust.app/")
            builder.addConverterFactory(ResponseConverterFactory())
            // A new OkHttpClient is built on every call.
            builder.callFactory = OkHttpClient()
            builder.build().create(com.lansano.otpublishers.headless.Internal.Network.a_2::class.java).b(endpoint)
                .enqueue(com.lansano.otpublishers.headless.Internal.Helper.a_2(helper, null))
        }
    }

    public override fun attachCompleter(completer: FutureAdapter.Completer): Any? {
        @Suppress("UNCHECKED_CAST")
        val reference = first as AtomicReference<FutureAdapter.Completer>
        val name = second as String
        // Stores the completer in the caller's reference for later resolution; the returned label
        // is the name plus a suffix, so the name "sync" gives "sync-status".
        reference.set(completer)
        return "$name-status"
    }

    public override fun execute(): Any? {
        val storeAccess = first as StoreAccess
        val key = second as RecordKey
        return storeAccess.store.read(key)
    }

    public override fun then(task: PendingTask): Any? {
        val context = first as Context
        val intent = second as Intent
        // A result of 402 binds the service and returns the chained task; any other value returns
        // the incoming task unchanged. The inline Executor runs the continuation directly on
        // whichever thread completes the bind task.
        return if ((task.result() as Int) == 402) {
            ServiceBinder.bind(context, intent).continueWith(Executor { it.run() }, TaskContinuations.afterBind)
        } else {
            task
        }
    }
}
