/*
 * Pairs a shipment list with a separately supplied total shipment count.
 */
package app.parcel.model

import at.post.shipment.api.model.Shipment

data class MyShipmentData(
   val shipments: List<Shipment>,
   val totalShipments: Int
)
