/*
 * Forwards a failure to the shipment collector as an error resource built from the throwable's
 * nested cause, not the throwable itself.
 */
package app.shipment

import at.post.core.util.Resource
import at.post.shipment.api.model.Shipment
import kotlinx.coroutines.flow.FlowCollector

internal class ShipmentAuthErrorHandler {
    suspend fun handle(collector: FlowCollector<Resource<Shipment?>>, cause: Throwable) {
        collector.emit(Resource.error(cause.cause))
    }
}
