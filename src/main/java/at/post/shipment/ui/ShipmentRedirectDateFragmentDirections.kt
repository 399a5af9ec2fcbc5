/*
 * Offers the action back to shipment details, with shipment defaulting to null and
 * isDeletionPossible to true when omitted.
 */
package at.post.shipment.ui

import androidx.navigation.NavDirections
import at.post.shipment.api.model.Shipment
import app.shipment.ui.ToShipmentDetailAction2 as ToShipmentDetailAction

class ShipmentRedirectDateFragmentDirections private constructor() {
  companion object {
    fun toShipmentDetail(shipment: Shipment? = null, isDeletionPossible: Boolean = true):
        NavDirections = ToShipmentDetailAction(shipment, isDeletionPossible)
  }
}
