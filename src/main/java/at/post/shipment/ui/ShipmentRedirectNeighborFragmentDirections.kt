/*
 * Provides the action to shipment detail, passing ToShipmentDetailAction a shipment that defaults
 * to null and deletion allowed by default.
 */
package at.post.shipment.ui

import androidx.navigation.NavDirections
import at.post.shipment.api.model.Shipment
import app.shipment.ui.ToShipmentDetailAction2 as ToShipmentDetailAction

class ShipmentRedirectNeighborFragmentDirections private constructor() {
  public companion object {
    public fun toShipmentDetail(shipment: Shipment? = null, isDeletionPossible: Boolean = true): NavDirections = ToShipmentDetailAction(shipment,
        isDeletionPossible)
  }
}
