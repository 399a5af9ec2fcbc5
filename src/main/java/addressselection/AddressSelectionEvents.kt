/*
 * Publishes address choices as events: selectAddress pairs the AddressKeyObserver with the
 * EcoAddress, wraps the pair in SelectEcoAddress and sets it as the current value.
 */
package addressselection

import at.post.addressselection.model.AddressKeyObserver
import at.post.shared.model.EcoAddress
import app.viewmodel.LiveDataViewModel

class AddressSelectionEvents : LiveDataViewModel<AddressSelectionEvents.Event>() {

    fun selectAddress(addressKeyObserver: AddressKeyObserver, ecoAddress: EcoAddress) {
        setValue(Event.SelectEcoAddress(Pair(addressKeyObserver, ecoAddress)))
    }

    sealed class Event {
        data class SelectEcoAddress(val keyAddress: Pair<AddressKeyObserver, EcoAddress>) : Event()
    }
}
