/*
 * Builds the NavDirections for moving from the pickup code screen to a location, wrapping the
 * chosen MapLocation.
 */
package at.post.shipment.ui

import androidx.navigation.NavDirections
import app.shipment.ui.ToLocation as ToLocationArgs
import at.post.location.map.model.MapLocation

class ShipmentPickUpCodeFragmentDirections private constructor() {
    companion object {
        fun toLocation(mapLocation: MapLocation): NavDirections {
            return ToLocationArgs(mapLocation)
        }
    }
}
