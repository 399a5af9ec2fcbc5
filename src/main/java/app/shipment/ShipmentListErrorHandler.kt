/*
 * Forwards a shipment-list failure as an error resource built from the throwable's nested cause
 * rather than the throwable itself.
 */
package app.shipment

import at.post.core.util.Resource
import app.parcel.model.MyShipmentData
import kotlinx.coroutines.flow.FlowCollector

internal class ShipmentListErrorHandler {
    suspend fun handle(collector: FlowCollector<Resource<MyShipmentData?>>, cause: Throwable) {
        collector.emit(Resource.error(cause.cause))
    }
}
