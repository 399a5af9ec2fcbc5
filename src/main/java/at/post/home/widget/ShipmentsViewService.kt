/*
 * Backs the widget's shipment list: ShipmentsWidget binds its list to this service, which passes
 * the application context, authentication handler and shipment repository to a new factory on each
 * request.
 */
package at.post.home.widget

import android.content.Intent
import android.widget.RemoteViewsService
import at.post.authentication.AuthenticationHandler
import at.post.shipment.api.repository.ShipmentRepository
import javax.inject.Inject
import app.shipments.widget.BaseRemoteViewsService
import app.shipments.widget.ShipmentsWidgetFactory

class ShipmentsViewService : BaseRemoteViewsService() {

    /**
     * Both lateinit fields must be injected before onGetViewFactory runs, or reading them throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var authenticationHandler: AuthenticationHandler

    @Inject
    lateinit var shipmentRepository: ShipmentRepository

    override fun onGetViewFactory(intent: Intent): RemoteViewsService.RemoteViewsFactory =
        ShipmentsWidgetFactory(applicationContext, authenticationHandler, shipmentRepository)
}
