package at.post.shipment.api.repository

import app.cache.policy.CachePolicy
import app.parcel.model.MyShipmentData
import at.post.core.util.Resource
import kotlinx.coroutines.flow.first

/** Loads the first page of the shipment feed once under [cachePolicy] (callers that only refresh the cache drop the result). */
suspend fun ShipmentRepository.loadShipmentFeed(cachePolicy: CachePolicy): Resource<MyShipmentData> =
    loadShipmentFeed(ShipmentRepository.Companion.NUMBER_MY_SHIPMENTS_LIST, 0, cachePolicy).first()

/** The neighbour redirection under the names its callers give the fields. */
suspend fun ShipmentRepository.redirectToNeighbor(
    shipmentId: String,
    firstname: String,
    lastname: String,
    street: String,
    streetNumber: String,
    addition: String?
): Resource<Boolean>? = redirectShipmentNeighbor(shipmentId, firstname, lastname, street, streetNumber, addition)
