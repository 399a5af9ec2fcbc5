/*
 * Keeps the shipments widget in step with live app state for as long as handlerScope, inherited
 * from AnalyticsHandler, stays active. Construction launches two independent coroutines. One
 * follows the authentication state and broadcasts whether the user is logged in. The other follows
 * the cached shipment feed and broadcasts whether it holds shipments. Both reuse the workers'
 * companion helpers, so their intents match those the workers send.
 */
package at.post.home.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import androidx.lifecycle.asFlow
import at.post.authentication.AuthenticationHandler
import at.post.shipment.api.repository.ShipmentRepository
import app.cache.policy.CachePolicy
import app.common.AnalyticsHandler
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import app.shipments.widget.ShipmentsUpdateMapper

/**
 * Allows for updating the shipments widget after initializing [handlerScope]
 */
class ShipmentsWidgetUpdateHandler(
    private val context: Context,
    authenticationHandler: AuthenticationHandler,
    shipmentRepository: ShipmentRepository,
    dispatcher: CoroutineDispatcher,
) : AnalyticsHandler(dispatcher) {
    init {
        // Each coroutine keeps collecting until handlerScope is cancelled.
        handlerScope.launch {
            authenticationHandler.authStateView
                .asFlow()
                .collect {
                    // The ids are looked up on every emission, so widgets added later are
                    // included. If no widget exists, an empty array is still broadcast.
                    AppWidgetManager.getInstance(context)
                        .getAppWidgetIds(ComponentName(context, ShipmentsWidget::class.java))
                        .also { appWidgetIds ->
                            with(ShipmentsWidgetAuthenticationUpdateWorker) {
                                // Only LoggedIn maps to true; every other auth state sends false.
                                context.sendShipmentsWidgetAuthUpdate(
                                    appWidgetIds,
                                    it is AuthenticationHandler.AuthState.LoggedIn
                                )
                            }
                        }
                }
        }
        handlerScope.launch {
            // Uses CACHE_ONLY, while the worker uses NETWORK_FIRST, so this path follows the
            // cached feed instead of loading from the network first.
            shipmentRepository.loadShipmentFeed(
                10, 0,
                CachePolicy.CACHE_ONLY
            ).collect(ShipmentsUpdateMapper {
                AppWidgetManager.getInstance(context)
                    .getAppWidgetIds(ComponentName(context, ShipmentsWidget::class.java))
                    .also { appWidgetIds ->
                        with(ShipmentsWidgetMyShipmentsUpdateWorker) {
                            // For example, a cached feed with no shipments sends
                            // hasShipments=false.
                            context.sendShipmentsWidgetMyShipmentsUpdate(
                                appWidgetIds,
                                it.shipments.isNotEmpty()
                            )
                        }
                    }
            })
        }
    }
}
