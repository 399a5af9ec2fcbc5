package app.shipments.widget

import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import app.cache.policy.CachePolicy
import at.post.app.R
import at.post.authentication.AuthenticationHandler
import at.post.shipment.api.model.Shipment
import at.post.shipment.api.repository.ShipmentRepository
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.runBlocking

/**
 * The rows of the shipments widget's list: the signed-in user's latest shipments, one row each.
 */
class ShipmentsWidgetFactory(
    private val context: Context,
    private val authenticationHandler: AuthenticationHandler,
    private val shipmentRepository: ShipmentRepository,
) : RemoteViewsService.RemoteViewsFactory {

    private var shipments: List<Shipment> = emptyList()

    override fun onCreate() = Unit

    /**
     * Runs on a binder thread, where the widget host waits for it, so the feed is read blocking:
     * from the cache first, as the workers keep it fresh. Signed out, the list is empty.
     */
    override fun onDataSetChanged() {
        shipments = runBlocking {
            if (authenticationHandler.getToken(true) is AuthenticationHandler.TokenState.Available) {
                shipmentRepository.loadShipmentFeed(MAX_ROWS, 0, CachePolicy.CACHE_FIRST)
                    .firstOrNull()?.value?.shipments.orEmpty()
            } else {
                emptyList()
            }
        }
    }

    override fun onDestroy() {
        shipments = emptyList()
    }

    override fun getCount(): Int = shipments.size

    override fun getViewAt(position: Int): RemoteViews {
        val shipment = shipments[position]
        return RemoteViews(context.packageName, R.layout.widget_shipments_item).apply {
            setTextViewText(
                R.id.text_shipment_title,
                shipment.description?.takeIf { it.isNotBlank() } ?: shipment.sender ?: shipment.id,
            )
            setTextViewText(R.id.text_shipment_status, shipment.status.orEmpty())
            // Filled into the list's template intent: the app opens on this shipment's tracking route.
            setOnClickFillInIntent(
                R.id.widget_shipment_item,
                Intent().putExtra("deeplink", "/sendungsverfolgung.php?pnum1=${shipment.id}"),
            )
        }
    }

    override fun getLoadingView(): RemoteViews? = null

    override fun getViewTypeCount(): Int = 1

    override fun getItemId(position: Int): Long = position.toLong()

    override fun hasStableIds(): Boolean = false

    private companion object {
        const val MAX_ROWS = 10
    }
}
