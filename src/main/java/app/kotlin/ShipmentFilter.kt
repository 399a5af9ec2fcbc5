/*
 * Picks subsets of a string-keyed shipment map, with each constant keeping the entries that match
 * one rule. Each call returns a new map with the original keys. Delivery state is judged by the
 * last event's reason code, direction by isRecipient and kind by the category text.
 */
package app.kotlin

import at.post.shipment.api.model.Shipment

import app.status.ParcelStatus

private typealias ParcelShipmentMap = Map<String, Shipment>

enum class ShipmentFilter {
    ON_TOUR {
        // The ON_TOUR and DELIVERED predicates are exact opposites, so together they split every
        // entry, and RECEIVE and SEND do the same.
        override fun filter(shipments: ParcelShipmentMap) =
            shipments.filter {
                it.value.lastEvent
                    .reasonCodeType != ParcelStatus.DELIVERED
            }
    },
    DELIVERED {
        override fun filter(shipments: ParcelShipmentMap) =
            shipments.filter {
                it.value.lastEvent
                    .reasonCodeType == ParcelStatus.DELIVERED
            }
    },
    RECEIVE {
        override fun filter(shipments: ParcelShipmentMap) =
            shipments.filter { it.value.isRecipient }
    },
    SEND {
        override fun filter(shipments: ParcelShipmentMap) =
            shipments.filter { !it.value.isRecipient }
    },
    PARCELS {
        // Category matching ignores case, so any other category falls in neither PARCELS nor
        // LETTERS.
        override fun filter(shipments: ParcelShipmentMap) =
            shipments.filter { it.value.category.equals("Paket", ignoreCase = true) }
    },
    LETTERS {
        override fun filter(shipments: ParcelShipmentMap) =
            shipments.filter { it.value.category.equals("Brief", ignoreCase = true) }
    }, ;

    abstract fun filter(shipments: ParcelShipmentMap): ParcelShipmentMap
}
