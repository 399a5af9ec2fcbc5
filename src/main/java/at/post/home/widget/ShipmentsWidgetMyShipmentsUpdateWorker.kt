/*
 * Loads the first page of the shipment feed in the background and tells the shipments widget
 * whether it has any shipments. doWork reads the widget ids from the input data and takes only the
 * first emission of the feed, loaded network-first. When data arrives, it passes a boolean to
 * sendShipmentsWidgetMyShipmentsUpdate, which puts it in a "hasShipments" extra on an intent built
 * by ShipmentsWidget. Missing ids end as a success with no broadcast, and missing data ends as a
 * failure.
 */
package at.post.home.widget

import android.content.Context
import android.os.Bundle
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import at.post.shipment.api.repository.ShipmentRepository
import app.cache.policy.CachePolicy
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext

/**
 * Worker for informing [ShipmentsWidget] whether shipments are available.
 *
 * @param context Application context.
 * @param workerParameters Parameters to initialize [CoroutineWorker].
 * @param dispatcher Coroutine context to use for workers job.
 */
class ShipmentsWidgetMyShipmentsUpdateWorker(
    private val context: Context,
    workerParameters: WorkerParameters,
    private val shipmentRepository: ShipmentRepository,
    private val dispatcher: CoroutineDispatcher
) : CoroutineWorker(context, workerParameters) {

    override suspend fun doWork(): Result {
        val appWidgetIds = inputData.getIntArray("ids") ?: return Result.success()
        return withContext(dispatcher + Job()) {
            // Only the first emitted item is used. If the flow completes without emitting, or its
            // first item has a null value, shipmentData is null.
            val shipmentData = shipmentRepository.loadShipmentFeed(
                10, 0,
                CachePolicy.NETWORK_FIRST
            ).firstOrNull()?.value
            if (shipmentData != null) {
                // For example, an empty shipments list sends hasShipments=false, and the work
                // still succeeds.
                context.sendShipmentsWidgetMyShipmentsUpdate(appWidgetIds, shipmentData.shipments.isNotEmpty())
                Result.success()
            } else {
                // No broadcast is sent when the feed gives no data.
                Result.failure()
            }
        }
    }

    companion object {
        /** Sends an update intent telling whether there are shipments. */
        internal fun Context.sendShipmentsWidgetMyShipmentsUpdate(
            ids: IntArray,
            hasShipments: Boolean
        ) {
            val extras = Bundle()
            // The receiving widget reads this key, so the name must match on both sides.
            extras.putBoolean("hasShipments", hasShipments)
            sendBroadcast(
                ShipmentsWidget.buildShipmentsWidgetUpdateIntent(
                    this,
                    ids,
                    ShipmentsWidget.UpdateAction.SHIPMENTS,
                    extras
                )
            )
        }
    }
}
