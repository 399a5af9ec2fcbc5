package app.shipments.widget

import app.parcel.model.MyShipmentData
import at.post.core.util.Resource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the shipment feed for the widget: each emission that carries data is handed to [onShipments].
 */
class ShipmentsUpdateMapper(
    private val onShipments: (MyShipmentData) -> Unit,
) : FlowCollector<Resource<MyShipmentData>> {

    override suspend fun emit(value: Resource<MyShipmentData>) {
        value.value?.let(onShipments)
    }
}
