/*
 * Offers the single navigation action from the location consent screen to location search, which
 * carries no arguments.
 */
package at.post.shipment.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import at.post.app.R

class ShipmentRedirectLocationConsentFragmentDirections private constructor() {
    companion object {
        @JvmStatic
        fun toLocationSearch(): NavDirections = ActionOnlyNavDirections(R.id.to_location_search)
    }
}
