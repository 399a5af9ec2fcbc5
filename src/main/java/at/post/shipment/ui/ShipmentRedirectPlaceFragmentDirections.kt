/*
 * Builds the navigation action that leads from the redirect-place screen to shipment detail; by
 * default no shipment is passed and deletion is allowed.
 */
package at.post.shipment.ui

import androidx.navigation.NavDirections
import app.shipment.ui.ToShipmentDetailAction2 as ToShipmentDetailArgs
import at.post.shipment.api.model.Shipment

class ShipmentRedirectPlaceFragmentDirections private constructor() {
  companion object {
    fun toShipmentDetail(
      shipment: Shipment? = null,
      isDeletionPossible: Boolean = true
    ): NavDirections = ToShipmentDetailArgs(shipment, isDeletionPossible)
  }
}
