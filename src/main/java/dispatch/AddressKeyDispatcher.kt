package dispatch

import addressselection.AddressSelectionEvents
import at.post.addressselection.model.AddressKeyObserver
import at.post.shared.model.EcoAddress

/**
 * Hands an address picked in the address selection on to the screen that asked for it: the
 * activity-wide [events] carry it under the key of the field it is for.
 */
class AddressKeyDispatcher(private val events: AddressSelectionEvents) {

    fun dispatch(addressKeyObserver: AddressKeyObserver, ecoAddress: EcoAddress) {
        events.selectAddress(addressKeyObserver, ecoAddress)
    }
}
