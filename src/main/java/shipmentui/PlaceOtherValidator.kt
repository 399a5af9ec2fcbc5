package shipmentui

import at.post.shipment.ui.ShipmentRedirectPlaceFragment

/** Runs on each change of the free text of another place: the save button follows the text. */
class PlaceOtherValidator(private val fragment: ShipmentRedirectPlaceFragment) : () -> Unit {
    override fun invoke() = fragment.updateSaveButtonState()
}
