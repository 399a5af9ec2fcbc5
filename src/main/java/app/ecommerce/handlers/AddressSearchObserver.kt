/*
 * Reacts to address fuzzy-search UI states for the parcel stamp recipient screen by updating the
 * fragment. Only states keyed to PARCEL_STAMP_RECIPIENT open the fuzzy search or fill the
 * recipient form. A filled form is then submitted. Failures show a generic error snackbar, and the
 * submit button's spinner follows the Validating state.
 */
package app.ecommerce.handlers

import app.deeplink2.AddressNavigator
import at.post.addressselection.model.AddressKeyObserver
import at.post.addressselection.viewmodel.AddressFuzzySearchViewModel
import at.post.addressselection.viewmodel.AddressFuzzySearchViewModel.UiState
import at.post.ecommerce.ui.ParcelStampRecipientAddressFragment
import at.post.strings.PagStr
import at.post.strings.pagStr
import com.google.android.material.snackbar.Snackbar
import androidx.lifecycle.Observer as ChangeObserver
import app.listeners.setText
import at.post.ecommerce.ui.setLoading

class AddressSearchObserver(val fragment: ParcelStampRecipientAddressFragment) : ChangeObserver<Any> {
    override fun onChanged(o: Any) {
        // The cast throws ClassCastException if the observed LiveData emits anything other than a
        // UiState.
        val event = o as AddressFuzzySearchViewModel.UiState
        // The spinner is cleared on every state first, so only a Validating state leaves it
        // showing.
        fragment.binding.submitButton.setLoading(false)
        when {
            event is UiState.ShowSelection -> {
                // The search view model can serve several address fields, so a selection for any
                // other key is ignored here.
                if (event.keyAddresses.first == AddressKeyObserver.PARCEL_STAMP_RECIPIENT) {
                    AddressNavigator.navigateToFuzzySearch(fragment)
                }
            }
            event is UiState.SaveVdeAddress -> {
                // A saved address meant for another key leaves the form and the button untouched
                // apart from the spinner reset above.
                if (event.keyAddress.first != AddressKeyObserver.PARCEL_STAMP_RECIPIENT) return
                // A null address falls through to the generic error snackbar instead of filling
                // the form.
                event.keyAddress.second?.let { address ->
                    with(fragment.binding.recipientForm) {
                        editLastName.setText(address.street.orEmpty())
                        editPhone.setText(address.streetNo.orEmpty())
                        editCompany.setText(address.doorNumber.orEmpty())
                        editPostalCodeField.setText(address.city.orEmpty())
                        editEmail.setText(address.postalCode.orEmpty())
                    }
                    // The form is submitted only after the text fields are filled, together with
                    // the pac of the chosen address.
                    fragment.submitForm(event.keyAddress.second?.pac)
                } ?: Snackbar.make(fragment.requireView(), fragment.pagStr(PagStr.GeneralGenericError), Snackbar.LENGTH_SHORT).show()
            }
            event == UiState.Failure -> {
                Snackbar.make(fragment.requireView(), fragment.pagStr(PagStr.GeneralGenericError), Snackbar.LENGTH_SHORT).show()
            }
            // The spinner is switched back on after the unconditional reset, so it stays visible
            // while validation runs.
            event == UiState.Validating -> fragment.binding.submitButton.setLoading(true)
            else -> {
                // Ignore
            }
        }
    }
}
