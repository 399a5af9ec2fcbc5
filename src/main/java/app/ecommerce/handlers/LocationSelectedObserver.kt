/*
 * Applies a location chosen on the select-location screen to the recipient address fragment. It
 * stores the location, switches the form to the branch or pick-up layout with a map, and writes
 * the location's name and formatted address. The form is then validated again. All other events
 * are ignored.
 */
package app.ecommerce.handlers

import at.post.ecommerce.ui.ParcelStampRecipientAddressFragment
import at.post.ecommerce.viewmodel.ParcelStampRecipientSelectLocationViewModel.Event
import androidx.lifecycle.Observer as ChangeObserver
import app.location.model.LocationKind

class LocationSelectedObserver(val fragment: ParcelStampRecipientAddressFragment) : ChangeObserver<Any> {
    override fun onChanged(o: Any) {
        when (val event = o as Event) {
            is Event.ShowLocation -> {
                fragment.run {
                    // The location is stored before the form is validated, so validateForm sees
                    // the new selection.
                    selectedLocation = event.location
                    showSelectedLocation(event.location)
                    setFormType(LocationKind.BranchOrPickUpLocationWithMap)
                    binding.recipientForm.run {
                        textSubtitle.setText(event.location.name)
                        // A location without an address passes null to setText.
                        textTitle.setText(event.location.address?.formatAddress())
                    }

                    // The form is validated last, after the form type and texts have changed.
                    validateForm()
                }
            }
            else -> {}
        }
    }
}
